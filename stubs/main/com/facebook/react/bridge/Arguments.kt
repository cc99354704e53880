// Stand-in for React Native's com.facebook.react.bridge.Arguments: only the members the app calls.
package com.facebook.react.bridge

object Arguments {
    /**
     * Gives a JVM-side map, where React Native returns a WritableNativeMap.
     */
    @JvmStatic
    fun createMap(): WritableMap = JavaOnlyMap()
}
