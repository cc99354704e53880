// Stand-in for com.facebook.infer.annotation.Assertions, as React Native uses it: only the members the app calls.
package com.facebook.infer.annotation

object Assertions {
    @JvmStatic
    fun assertCondition(condition: Boolean, message: String) {
        if (!condition) throw AssertionError(message)
    }
}
