// Stand-in for React Native's com.facebook.react.runtime.ReactInstance only the members the app calls.
package com.facebook.react.runtime

import com.facebook.react.bridge.NativeModule

class ReactInstance {
    /** Native modules by name; filled by ReactHostImpl. */
    internal val modules = LinkedHashMap<String, NativeModule>()

    /** The native module registered under name, or null. */
    fun getNativeModule(name: String): Any? = modules[name]

    /**
     * Does nothing here, while React Native's has the JS runtime load the segment at path.
     */
    fun registerSegment(segmentId: Int, path: String?) {}
}
