// Stand-in for React Native's ReadableMapKeySetIterator: only the members the app calls.
package com.facebook.react.bridge

interface ReadableMapKeySetIterator {
    fun hasNextKey(): Boolean

    fun nextKey(): String
}
