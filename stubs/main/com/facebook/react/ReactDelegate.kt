// Stand-in for React Native's com.facebook.react.ReactDelegate: the activity, the root view, the reload recognizer, the
// host (ReactHost) and the surface (ReactSurfaceImpl).
package com.facebook.react

class ReactDelegate(@JvmField val activity: Any?, @JvmField val reactHost: Any?) {
    @JvmField
    var reactRootView: Any? = null

    /**
     * Always null here; React Native creates one.
     */
    @JvmField
    val doubleTapReloadRecognizer: Any? = null

    @JvmField
    var reactSurface: Any? = null
}
