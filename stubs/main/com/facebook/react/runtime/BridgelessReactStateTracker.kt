// Stand-in for React Native's com.facebook.react.runtime.BridgelessReactStateTracker (the host's lifecycle logger).
package com.facebook.react.runtime

import android.util.Log

class BridgelessReactStateTracker {
    fun enterState(state: String) {
        Log.d("ReactHost", state)
    }
}
