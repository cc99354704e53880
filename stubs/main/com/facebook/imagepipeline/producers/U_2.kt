// Stand-in for the renamed class com.facebook.imagepipeline.producers.U_2 (Sentry's map serializer and tape converter).
package com.facebook.imagepipeline.producers

import io.sentry.ILogger
import io.sentry.ObjectWriter

class U_2(@JvmField val a: Int, @JvmField val b: Any?) {
    /** Serializer with maximum nesting depth [maxDepth]. */
    constructor(maxDepth: Int) : this(maxDepth, null)

    /** Writes [value] through [writer]; maps nest up to `a` levels, deeper values become null. */
    fun serialize(writer: ObjectWriter, logger: ILogger, value: Any?) {
        write(writer, value, 0)
    }

    private fun write(writer: ObjectWriter, value: Any?, depth: Int) {
        when {
            value == null || depth > a -> writer.value(null as String?)
            value is String -> writer.value(value)
            value is Boolean -> writer.value(value)
            value is Number -> writer.value(value)
            value is Map<*, *> -> {
                writer.beginObject()
                for ((k, v) in value) {
                    writer.name(k.toString())
                    write(writer, v, depth + 1)
                }
                writer.endObject()
            }
            else -> writer.value(value.toString())
        }
    }
}
