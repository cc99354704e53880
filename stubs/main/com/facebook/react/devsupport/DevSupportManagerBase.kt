// Stand-in for React Native's com.facebook.react.devsupport.DevSupportManagerBase (not served): only the members the app calls.
package com.facebook.react.devsupport

import java.io.File

class DevSupportManagerBase {
    interface CallbackWithBundleLoader

    companion object {
        @JvmStatic
        fun i(manager: DevSupportManagerBase?, url: String?, file: File?, callback: CallbackWithBundleLoader?) {
        }
    }
}
