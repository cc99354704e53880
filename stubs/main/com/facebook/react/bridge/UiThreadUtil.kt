// Stand-in for React Native's com.facebook.react.bridge.UiThreadUtil: only the members the app calls.
package com.facebook.react.bridge

import android.os.Looper

object UiThreadUtil {
    @JvmStatic
    fun assertOnUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw AssertionError("Expected to run on UI thread!")
    }
}
