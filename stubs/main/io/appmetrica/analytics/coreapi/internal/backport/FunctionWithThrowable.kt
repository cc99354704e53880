// Stand-in for AppMetrica's FunctionWithThrowable (its apply renamed apply_2).
package io.appmetrica.analytics.coreapi.internal.backport

interface FunctionWithThrowable<I, O> {
    fun apply_2(input: I): O
}
