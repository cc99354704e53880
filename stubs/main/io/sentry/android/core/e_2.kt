// Stand-in for Sentry Android's renamed scope callback io.sentry.android.core.e_2: only the members the app calls.
package io.sentry.android.core

import io.sentry.b0_2
import io.sentry.n0_2
import io.sentry.y1_2

class e_2(
    @JvmField val integration: ActivityLifecycleIntegration,
    @JvmField val scope: b0_2,
    @JvmField val transaction: n0_2,
) : y1_2 {
    /** Clears the scope's transaction when it is this one. */
    override fun c(candidate: n0_2) {
        if (candidate === transaction) {
            scope.r()
        }
    }
}
