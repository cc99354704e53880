// Stand-in for React Native's com.facebook.react.modules.appearance.AppearanceModule: a core
// module that follows the night mode of the configuration it is given.
package com.facebook.react.modules.appearance

import android.content.Context
import android.content.res.Configuration
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class AppearanceModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /** "light" or "dark" as of the last configuration change, null before one. */
    var colorScheme: String? = null
        private set

    override fun getName(): String = "Appearance"

    /**
     * Only records the scheme here, while React Native's also emits an appearanceChanged event to
     * JS whenever the scheme changes.
     */
    fun onConfigurationChanged(currentContext: Context) {
        val night = currentContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        colorScheme = if (night == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
    }
}
