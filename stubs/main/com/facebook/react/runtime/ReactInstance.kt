// Stand-in for React Native's com.facebook.react.runtime.ReactInstance (renamed members): only the members the app calls.
package com.facebook.react.runtime

import com.facebook.react.bridge.NativeModule

class ReactInstance {
    /** Native modules by name; filled by ReactHostImpl. */
    internal val modules = LinkedHashMap<String, NativeModule>()

    /** The native module registered under name, or null. */
    fun e(name: String): Any? = modules[name]

    fun g(surfaceId: Int, name: String?) {}
}
