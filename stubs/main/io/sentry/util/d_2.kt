// Stand-in for Sentry's renamed lazy evaluator interface io.sentry.util.d_2.
package io.sentry.util

interface d_2 {
    fun c(): Any?
}
