package app.callbacks

import io.sentry.android.core.internal.gestures.g
import io.sentry.b0_2
import io.sentry.n0_2
import io.sentry.y1_2

/**
 * Clears [scope]'s transaction when the scope's current one is [target] (kind 21) or the gesture
 * listener [target]'s transaction (kind 26).
 */
class ScopeTask(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val scope: b0_2) : y1_2 {
    override fun c(candidate: n0_2) {
        val owned = if (kind == 26) (target as g).e else target as n0_2
        if (candidate === owned) {
            scope.r()
        }
    }
}
