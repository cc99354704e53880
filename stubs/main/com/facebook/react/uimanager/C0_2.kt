// Stand-in for React Native's renamed ViewManagersPropertyCache (com.facebook.react.uimanager.C0_2).
package com.facebook.react.uimanager

import android.view.View
import java.util.concurrent.ConcurrentHashMap

object C0_2 {
    private val tables = ConcurrentHashMap<Class<*>, B0_2>()

    /**
     * Setter table of a ViewManager class: each public `setXxx(view, value)` whose first parameter
     * is a View is the setter of prop "xxx" (`setBackgroundColor` → "backgroundColor").
     */
    @JvmStatic
    fun c(cls: Class<*>): B0_2 = tables.getOrPut(cls) {
        val map = HashMap<String, N0_2>()
        for (m in cls.methods) {
            val types = m.parameterTypes
            if (m.name.length > 3 && m.name.startsWith("set") && types.size == 2 &&
                View::class.java.isAssignableFrom(types[0])
            ) {
                val prop = m.name.substring(3).replaceFirstChar { it.lowercaseChar() }
                map[prop] = N0_2(prop, m, null)
            }
        }
        B0_2(map)
    }
}
