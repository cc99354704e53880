package app.callbacks

import android.app.Activity
import io.sentry.android.core.r0_2

/**
 * Kind 26 shows the feedback dialog, unless the activity is finishing or destroyed by then.
 */
class DispatchingRunnable(
    @JvmField val dialog: r0_2,
    @JvmField val kind: Int,
    @JvmField val activity: Activity,
) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show()
        }
    }
}
