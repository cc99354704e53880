// Stand-in for Sentry's renamed internal io.sentry.android.core.Z_2 (window setup): only the members the app calls.
package io.sentry.android.core

import android.view.Window

class Z_2 {
    companion object {
        @JvmStatic
        fun r(window: Window?) {}
    }
}
