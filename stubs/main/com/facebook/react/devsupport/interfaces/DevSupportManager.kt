// Stand-in for React Native's com.facebook.react.devsupport.interfaces.DevSupportManager: only the members the app calls.
package com.facebook.react.devsupport.interfaces

interface DevSupportManager {
    fun showDevOptionsDialog()

    fun handleReloadJS()
}
