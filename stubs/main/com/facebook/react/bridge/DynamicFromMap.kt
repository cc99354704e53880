// Stand-in for React Native's DynamicFromMap (renamed static members a-h): only the members the app calls.
package com.facebook.react.bridge

/** Each read returns the map's raw value under name; which typed accessor each letter stands for is not known. */
class DynamicFromMap {
    companion object {
        private fun read(map: ReadableMap, name: String): Any? = map.toHashMap()[name]

        @JvmStatic
        fun a(map: ReadableMap, name: String): Any? = read(map, name)

        @JvmStatic
        fun b(map: ReadableMap, name: String): Any? = read(map, name)

        @JvmStatic
        fun c(map: ReadableMap, name: String): Any? = read(map, name)

        @JvmStatic
        fun d(map: ReadableMap, name: String): Any? = read(map, name)

        @JvmStatic
        fun e(map: ReadableMap, name: String): Any? = read(map, name)

        @JvmStatic
        fun f(map: ReadableMap, name: String): Any? = read(map, name)

        @JvmStatic
        fun g(map: ReadableMap, name: String): Any? = read(map, name)

        @JvmStatic
        fun h(map: ReadableMap, name: String): Any? = read(map, name)
    }
}
