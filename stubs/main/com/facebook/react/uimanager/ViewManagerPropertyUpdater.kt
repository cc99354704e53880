// Stand-in for React Native's com.facebook.react.uimanager.ViewManagerPropertyUpdater: the setter table of a ViewManager class.
package com.facebook.react.uimanager

import android.view.View
import java.util.concurrent.ConcurrentHashMap

object ViewManagerPropertyUpdater {
    private val setters = ConcurrentHashMap<Class<*>, FallbackViewManagerSetter>()

    /**
     * Setter table of a ViewManager class: each public `setXxx(view, value)` whose first parameter
     * is a View is the setter of prop "xxx" (`setBackgroundColor` → "backgroundColor").
     */
    @JvmStatic
    fun findManagerSetter(cls: Class<*>): FallbackViewManagerSetter = setters.getOrPut(cls) {
        val map = HashMap<String, ViewManagersPropertyCache.PropSetter>()
        // Prop names come from method names here, while React Native's takes them from @ReactProp
        // and @ReactPropGroup annotations.
        for (m in cls.methods) {
            val types = m.parameterTypes
            if (m.name.length > 3 && m.name.startsWith("set") && types.size == 2 &&
                View::class.java.isAssignableFrom(types[0])
            ) {
                val prop = m.name.substring(3).replaceFirstChar { it.lowercaseChar() }
                map[prop] = ViewManagersPropertyCache.PropSetter(prop, m, null)
            }
        }
        FallbackViewManagerSetter(map)
    }

    /** Prop name → setter of one ViewManager class. */
    class FallbackViewManagerSetter(@JvmField val propSetters: Map<String, ViewManagersPropertyCache.PropSetter>)
}
