// Stand-in for Sentry NDK's (a JNI class) io.sentry.ndk.NativeScope (not served): only the members the app calls.
package io.sentry.ndk

class NativeScope {
    companion object {
        /**
         * Empty: no native call.
         */
        @JvmStatic
        fun nativeRemoveTag(key: String?) {
        }
    }
}
