// Stand-in for React Native's renamed ReactShadowNode com.facebook.react.uimanager.H_2.
package com.facebook.react.uimanager

abstract class H_2 {
    /** React tag. */
    @JvmField var a: Int = 0
}
