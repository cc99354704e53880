// Stand-in for React Native's com.facebook.react.uimanager.ViewManager: only the members the app calls.
package com.facebook.react.uimanager

abstract class ViewManager<T, C> {
    abstract fun getName(): String
}
