// Stand-in for React Native's com.facebook.react.uimanager.UIManagerModule: only the members the app calls.
package com.facebook.react.uimanager

import android.os.Handler
import android.os.Looper
import android.view.View
import com.facebook.react.bridge.NativeModule

/** UI manager over the views under [root]. */
class UIManagerModule(private val root: View?) : NativeModule {
    override fun getName(): String = "UIManager"

    /** Queues [block]; it runs on the UI thread with the view resolver. */
    fun addUIBlock(block: W_2) {
        // Runs the block at a later turn of the main looper, with null when there is no root,
        // while React Native's runs UI blocks with the next batch of UI operations.
        Handler(Looper.getMainLooper()).post { block.g(root?.let { q_2(it) }) }
    }
}
