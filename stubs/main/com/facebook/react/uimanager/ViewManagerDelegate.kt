// Stand-in for React Native's com.facebook.react.uimanager.ViewManagerDelegate.
package com.facebook.react.uimanager

import com.facebook.react.bridge.ReadableArray

/**
 * Unlike React Native's interface, T here has no View bound, so any type is accepted.
 */
interface ViewManagerDelegate<T> {
    fun setProperty(view: T, propName: String, value: Any?)
    fun receiveCommand(view: T, commandName: String, args: ReadableArray)
}
