// Stand-in for React Native's com.facebook.react.runtime.BridgelessAtomicRef.
package com.facebook.react.runtime

class BridgelessAtomicRef(private val value: Any?) {
    fun get(): Any? = value
}
