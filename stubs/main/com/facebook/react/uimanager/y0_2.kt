// Stand-in for React Native's renamed view-group helper com.facebook.react.uimanager.y0_2: only the members the app calls.
package com.facebook.react.uimanager

import android.view.View
import java.util.WeakHashMap

class y0_2 {
    companion object {
        /** z-index by view. */
        @JvmField
        val zIndex = WeakHashMap<View, Int>()

        /** The view's z-index, or null when it has none. */
        @JvmStatic
        fun a(view: View): Int? = zIndex[view]
    }
}
