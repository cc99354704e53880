// Stand-in for React Native's com.facebook.react.bridge.ReactContextBaseJavaModule: only the members the app calls.
package com.facebook.react.bridge

abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext) : NativeModule {
    open fun getConstants(): Map<String, Any?>? = null

    open fun invalidate() {}
}
