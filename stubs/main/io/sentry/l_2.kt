// Stand-in for Sentry's renamed span-finished listener io.sentry.l_2: a plain handler.
package io.sentry

class l_2 {
    fun b(span: W2_2) {
    }
}
