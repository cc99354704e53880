// Stand-in for React Native's com.facebook.react.runtime.BridgelessAtomicRef (renamed getter a).
package com.facebook.react.runtime

class BridgelessAtomicRef(private val value: Any?) {
    fun a(): Any? = value
}
