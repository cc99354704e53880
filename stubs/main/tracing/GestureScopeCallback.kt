// Stand-in for Sentry's renamed gesture-listener scope callback tracing.GestureScopeCallback: only the members the app calls.
package tracing

import io.sentry.android.core.internal.gestures.g
import io.sentry.b0_2
import io.sentry.n0_2
import io.sentry.y1_2

class GestureScopeCallback(
    @JvmField val detector: g,
    @JvmField val scope: b0_2,
    @JvmField val transaction: n0_2,
) : y1_2 {
    /** A transaction is already bound to the scope, so this one is not bound. */
    override fun c(candidate: n0_2) {}
}
