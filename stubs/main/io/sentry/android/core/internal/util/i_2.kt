// Stand-in for Sentry Android's renamed first-draw listener io.sentry.android.core.internal.util.i_2 (not served): only the members the app calls.
package io.sentry.android.core.internal.util

import android.view.View
import io.sentry.android.core.K_2

class i_2 {
    companion object {
        /** Runs [r] after the view's next draw. */
        @JvmStatic
        fun b(view: View, r: Runnable?, k: K_2?) {
            // Posts r without waiting for a draw.
            if (r != null) view.post(r)
        }
    }
}
