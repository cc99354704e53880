// Stand-in for React Native's com.facebook.react.devsupport.DoubleTapReloadRecognizer: only the members the app calls.
package com.facebook.react.devsupport

import android.view.View

class DoubleTapReloadRecognizer {
    /**
     * Always false here, while React Native's returns true on a quick second press of R.
     */
    fun didDoubleTapR(keyCode: Int, view: View?): Boolean = false
}
