// Stand-in for React Native's com.facebook.react.runtime.ReactSurfaceImpl: only the members the app calls.
package com.facebook.react.runtime

import com.facebook.react.interfaces.fabric.SurfaceHandler

class ReactSurfaceImpl {
    @JvmField
    val surfaceHandler = SurfaceHandler()

    /** The attached host, or null. */
    val reactHost: ReactHostImpl? = null
}
