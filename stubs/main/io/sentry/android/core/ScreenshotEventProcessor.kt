// Stand-in for Sentry Android's io.sentry.android.core.ScreenshotEventProcessor (not served): only the members the app calls.
package io.sentry.android.core

import android.app.Activity

open class ScreenshotEventProcessor {
    /** Takes a screenshot of [activity]; null when none can be taken. */
    open fun b(activity: Activity?): Any? = null
}
