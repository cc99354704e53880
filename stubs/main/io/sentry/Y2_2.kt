// Stand-in for Sentry's renamed span-finished callback io.sentry.Y2_2.
package io.sentry

interface Y2_2 {
    fun d(timed: W2_2)
}
