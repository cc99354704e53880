// Stand-in for Sentry Android's renamed frame-metrics collector io.sentry.android.core.internal.util.q_2 (not served): only the members the app calls.
package io.sentry.android.core.internal.util

import android.view.Choreographer

class q_2 {
    @JvmField
    var l: Choreographer? = null
}
