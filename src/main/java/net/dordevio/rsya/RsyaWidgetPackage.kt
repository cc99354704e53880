/*
 * Registers the app's five native bridge modules with React Native and supplies no view managers.
 */
package net.dordevio.rsya

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class RsyaWidgetPackage : ReactPackage {
    override fun createNativeModules(
        reactContext: ReactApplicationContext
    ): List<NativeModule> = listOf(RsyaWidgetModule(reactContext), AppInfoModule(reactContext), AccountStorageModule(reactContext), RsyaExportModule(reactContext), RsyaImportModule(reactContext))

    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ): List<ViewManager<*, *>> = emptyList()

    /**
     * Returns null whatever name is passed.
     */
    fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null
}
