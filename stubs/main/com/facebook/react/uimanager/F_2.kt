// Stand-in for React Native's renamed internal com.facebook.react.uimanager.F_2 (font-scale update): only the members the app calls.
package com.facebook.react.uimanager

import com.facebook.react.bridge.ReactContext

object F_2 {
    @JvmStatic
    fun o(context: ReactContext) {}
}
