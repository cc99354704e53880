// Stand-in for React Native's renamed ViewManagersPropertyCache.PropSetter (com.facebook.react.uimanager.N0_2).
package com.facebook.react.uimanager

import android.content.Context
import java.lang.reflect.Method

/** Setter [c] of prop [a]; [d] is the index for grouped props (called as view, index, value). */
class N0_2(@JvmField val a: String, @JvmField val c: Method, @JvmField val d: Int?) {

    /** Converts a JS value (numbers arrive as Double) to the setter's value parameter type. */
    fun a(value: Any?, context: Context): Any? {
        val type = c.parameterTypes.last()
        if (value !is Number) {
            return if (value == null && type == java.lang.Boolean.TYPE) false else value
        }
        return when (type) {
            Integer.TYPE, Integer::class.java -> value.toInt()
            java.lang.Float.TYPE, java.lang.Float::class.java -> value.toFloat()
            java.lang.Double.TYPE, java.lang.Double::class.java -> value.toDouble()
            java.lang.Long.TYPE, java.lang.Long::class.java -> value.toLong()
            else -> value
        }
    }

    companion object {
        @JvmField
        val e: ThreadLocal<Array<Any?>> = ThreadLocal.withInitial { arrayOfNulls<Any?>(2) }

        @JvmField
        val f: ThreadLocal<Array<Any?>> = ThreadLocal.withInitial { arrayOfNulls<Any?>(3) }
    }
}
