// Stand-in for React Native's com.facebook.react.bridge.NativeModule: the name the host registers a module by.
package com.facebook.react.bridge

interface NativeModule {
    fun getName(): String
}
