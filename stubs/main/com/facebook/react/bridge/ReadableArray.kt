// Stand-in for React Native's com.facebook.react.bridge.ReadableArray: only the members the app calls.
package com.facebook.react.bridge

interface ReadableArray {
    fun size(): Int

    fun getMap(index: Int): ReadableMap?

    fun getString(index: Int): String
}
