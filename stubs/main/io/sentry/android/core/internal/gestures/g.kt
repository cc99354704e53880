// Stand-in for Sentry Android's renamed gesture listener io.sentry.android.core.internal.gestures.g: only the members the app calls.
package io.sentry.android.core.internal.gestures

import io.sentry.n0_2

class g {
    @JvmField
    var e: n0_2? = null
}
