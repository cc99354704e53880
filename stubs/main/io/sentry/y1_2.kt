// Stand-in for Sentry's renamed scope-transaction callback io.sentry.y1_2: only the members the app calls.
package io.sentry

interface y1_2 {
    fun c(candidate: n0_2)
}
