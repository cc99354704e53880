// Stand-in for React Native's com.facebook.react.bridge.Callback: only the members the app calls.
package com.facebook.react.bridge

interface Callback {
    fun invoke(vararg args: Any?)
}
