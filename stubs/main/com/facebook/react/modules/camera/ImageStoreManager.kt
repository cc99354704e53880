// Stand-in for React Native's com.facebook.react.modules.camera.ImageStoreManager (not served): only the members the app calls.
package com.facebook.react.modules.camera

import com.facebook.react.bridge.Callback

class ImageStoreManager {
    companion object {
        @JvmStatic
        fun a(manager: ImageStoreManager?, uri: String?, success: Callback?, error: Callback?) {
        }
    }
}
