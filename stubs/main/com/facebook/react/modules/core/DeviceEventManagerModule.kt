// Stand-in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule: a
// core module; with no JS side, the events it would emit are kept in order.
package com.facebook.react.modules.core

import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.bridge.ReactContextBaseJavaModule

@ReactModule(name = "DeviceEventManager")
class DeviceEventManagerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /** Emitted events: name and payload. */
    val events = ArrayList<Pair<String, Any?>>()

    override fun getName(): String = "DeviceEventManager"

    /**
     * Events are only appended to the list here, while React Native's emits them to JS and sends
     * the url event's payload as a map with a url key.
     */
    fun emitHardwareBackPressed() {
        events.add("hardwareBackPress" to null)
    }

    fun emitNewIntentReceived(uri: Uri) {
        events.add("url" to uri.toString())
    }
}
