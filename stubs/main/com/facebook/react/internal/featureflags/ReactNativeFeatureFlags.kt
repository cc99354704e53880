// Stand-in for React Native's com.facebook.react.internal.featureflags.ReactNativeFeatureFlags: the app runs the
// bridgeless architecture.
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlags {
    /** The flag accessor. */
    @JvmField
    val accessor = f2.c()

    /**
     * Always true here, while React Native's reads this flag from its accessor.
     */
    @JvmStatic
    fun enableBridgelessArchitecture(): Boolean = true
}
