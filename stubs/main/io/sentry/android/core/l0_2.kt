// Stand-in for Sentry Android's renamed shake listener io.sentry.android.core.l0_2: only the members the app calls.
package io.sentry.android.core

interface l0_2 {
    fun b()
}
