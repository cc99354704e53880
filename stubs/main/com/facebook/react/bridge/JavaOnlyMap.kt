// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyMap: a map on the JVM side,
// backed by a LinkedHashMap (values may be String, Boolean, Number, ReadableMap, ReadableArray or a List of them, or null).
package com.facebook.react.bridge

class JavaOnlyMap(private val values: MutableMap<String, Any?> = LinkedHashMap()) : WritableMap {
    override fun hasKey(name: String): Boolean = values.containsKey(name)

    override fun isNull(name: String): Boolean = values[name] == null

    /**
     * A non-String gives null here, where React Native's cast throws.
     */
    override fun getString(name: String): String? = values[name] as? String

    override fun getDouble(name: String): Double = (values[name] as Number).toDouble()

    /**
     * Wraps a List too, where React Native only casts the value.
     */
    override fun getArray(name: String): ReadableArray? = when (val value = values[name]) {
        is List<*> -> object : ReadableArray {
            override fun size() = value.size

            override fun getMap(index: Int) = value[index] as ReadableMap?

            override fun getString(index: Int) = value[index] as String
        }
        else -> value as ReadableArray?
    }

    override fun getMap(name: String): ReadableMap? = values[name] as ReadableMap?

    override fun keySetIterator(): ReadableMapKeySetIterator {
        val keys = values.keys.toList().iterator()
        return object : ReadableMapKeySetIterator {
            override fun hasNextKey(): Boolean = keys.hasNext()

            override fun nextKey(): String = keys.next()
        }
    }

    override fun toHashMap(): HashMap<String, Any?> =
        values.mapValuesTo(HashMap()) { (_, value) -> if (value is ReadableMap) value.toHashMap() else value }

    override fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    override fun putString(key: String, value: String?) {
        values[key] = value
    }

    override fun toString(): String = values.toString()
}
