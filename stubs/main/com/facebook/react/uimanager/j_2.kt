// Stand-in for React Native's renamed ReactShadowNodeImpl com.facebook.react.uimanager.j_2.
package com.facebook.react.uimanager

open class j_2 : H_2() {
    /** Called after layout, before the UI operations are dispatched. */
    open fun g(nativeViewHierarchyOptimizer: r_2) {
    }
}
