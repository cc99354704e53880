// Stand-in for React Native's com.facebook.react.interfaces.fabric.SurfaceHandler of a ReactSurfaceImpl.
package com.facebook.react.interfaces.fabric

class SurfaceHandler {
    /**
     * Always 0 here, while React Native's gives the id of the surface it handles.
     */
    val surfaceId: Int = 0
}
