// Stand-in for React Native's LogBoxDialog (renamed member a): only the members the app calls.
package com.facebook.react.devsupport

import android.view.View
import insets.ViewEventListener

class LogBoxDialog {
    companion object {
        @JvmStatic
        fun a(view: View, listener: ViewEventListener): Any? = null
    }
}
