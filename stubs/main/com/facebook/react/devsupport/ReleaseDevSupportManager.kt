// Stand-in for React Native's com.facebook.react.devsupport.ReleaseDevSupportManager: a release build has no dev menu.
package com.facebook.react.devsupport

import com.facebook.react.devsupport.interfaces.DevSupportManager

class ReleaseDevSupportManager : DevSupportManager {
    override fun showDevOptionsDialog() {}

    override fun handleReloadJS() {}
}
