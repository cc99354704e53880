// Stand-in for React Native's com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop (native): only the members the app calls.
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlagsCxxInterop {
    /**
     * The provider is ignored here, while React Native's passes it to native code.
     */
    @JvmStatic
    fun override(provider: Any) {}
}
