// Stand-in for React Native's com.facebook.react.uimanager.ViewManagersPropertyCache: its PropSetter.
package com.facebook.react.uimanager

import android.content.Context
import java.lang.reflect.Method

object ViewManagersPropertyCache {
    /** [setter] of prop [propName]; [index] is the index for grouped props (called as view, index, value). */
    class PropSetter(@JvmField val propName: String, @JvmField val setter: Method, @JvmField val index: Int?) {

        /** Converts a JS value (numbers arrive as Double) to the setter's value parameter type. */
        fun getValueOrDefault(value: Any?, context: Context): Any? {
            val type = setter.parameterTypes.last()
            // React Native's per-type setters turn null into the annotation's default and convert
            // colors. Here, only a boolean setter turns null into false, and other values pass
            // through unchanged.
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
            val VIEW_MGR_ARGS: ThreadLocal<Array<Any?>> = ThreadLocal.withInitial { arrayOfNulls<Any?>(2) }

            @JvmField
            val VIEW_MGR_GROUP_ARGS: ThreadLocal<Array<Any?>> = ThreadLocal.withInitial { arrayOfNulls<Any?>(3) }
        }
    }
}
