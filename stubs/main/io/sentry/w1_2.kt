// Stand-in for Sentry's renamed scope callback io.sentry.w1_2: only the members the app calls.
package io.sentry

interface w1_2 {
    fun f(scope: b0_2)
}
