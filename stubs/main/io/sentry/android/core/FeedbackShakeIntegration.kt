// Stand-in for Sentry Android's io.sentry.android.core.FeedbackShakeIntegration: only the members the app uses.
package io.sentry.android.core

import android.app.Activity
import java.lang.ref.WeakReference

class FeedbackShakeIntegration(@JvmField val e: SentryAndroidOptions) {
    /** The current activity, held weakly. */
    @JvmField var f: WeakReference<Activity>? = null

    /** A feedback dialog is showing. */
    @JvmField var g: Boolean = false

    /** The options' success callback saved while the dialog is showing. */
    @JvmField var h: Runnable? = null
}
