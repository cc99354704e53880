// Stand-in for React Native's renamed NativeViewHierarchyManager com.facebook.react.uimanager.q_2.
package com.facebook.react.uimanager

import android.view.View

/** Views under [root]; a react tag is the view id. */
class q_2(private val root: View) {
    fun j(tag: Int): View? = root.findViewById(tag)
}
