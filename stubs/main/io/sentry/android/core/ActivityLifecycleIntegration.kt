// Stand-in for Sentry Android's ActivityLifecycleIntegration: only the members the app calls.
package io.sentry.android.core

class ActivityLifecycleIntegration {
    companion object {
        @JvmStatic
        fun B(expected: io.sentry.l0_2?, current: io.sentry.l0_2?) {
        }
    }
}
