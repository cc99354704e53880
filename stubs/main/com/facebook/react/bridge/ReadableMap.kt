// Stand-in for React Native's ReadableMap: only the members the app calls.
package com.facebook.react.bridge

interface ReadableMap {
    fun hasKey(name: String): Boolean

    fun isNull(name: String): Boolean

    fun getString(name: String): String?

    fun getDouble(name: String): Double

    fun getArray(name: String): ReadableArray?

    fun getMap(name: String): ReadableMap?

    fun keySetIterator(): ReadableMapKeySetIterator

    fun toHashMap(): HashMap<String, Any?>
}
