/*
 * Each g call queues a UI block that pairs this manager with a TaggedCallback of tag 0, which
 * refreshes the resolved view when it is a RefreshableView.
 */
package app.uimanager

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.j_2
import com.facebook.react.uimanager.r_2

class UiBlockViewManager(context: ReactApplicationContext) 
  : j_2() {
  @JvmField val reactContext: ReactContext = context

  override fun g(nativeViewHierarchyOptimizer: r_2) {
    val uiManager = reactContext.getNativeModule(UIManagerModule::class.java)

    // If no UIManagerModule is registered, nothing is queued.
    if (uiManager != null) {
      uiManager.addUIBlock(TaggedCallback(0, this))
    }
  }
}
