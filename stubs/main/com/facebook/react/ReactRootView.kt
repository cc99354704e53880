// Stand-in for React Native's com.facebook.react.ReactRootView (renamed field g): only the members the app calls.
package com.facebook.react

class ReactRootView {
    @JvmField
    var g: Boolean = false
}
