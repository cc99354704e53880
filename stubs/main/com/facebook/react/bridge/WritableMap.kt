// Stand-in for React Native's com.facebook.react.bridge.WritableMap: only the members the app calls.
package com.facebook.react.bridge

interface WritableMap : ReadableMap {
    fun putBoolean(key: String, value: Boolean)

    fun putString(key: String, value: String?)
}
