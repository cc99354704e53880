// Stand-in for the renamed class com.facebook.imagepipeline.producers.U_2 (Sentry's map serializer and tape converter).
package com.facebook.imagepipeline.producers

import io.sentry.ILogger
import io.sentry.i1_2

class U_2(@JvmField val a: Int, @JvmField val b: Any?) {
    /** Serializer with maximum nesting depth [maxDepth]. */
    constructor(maxDepth: Int) : this(maxDepth, null)

    /** Writes [value] through [writer]; maps nest up to `a` levels, deeper values become null. */
    fun M(writer: i1_2, logger: ILogger, value: Any?) {
        write(writer, value, 0)
    }

    private fun write(writer: i1_2, value: Any?, depth: Int) {
        when {
            value == null || depth > a -> writer.f(null)
            value is String -> writer.f(value)
            value is Boolean -> writer.q(value)
            value is Number -> writer.y(value)
            value is Map<*, *> -> {
                writer.m()
                for ((k, v) in value) {
                    writer.G(k.toString())
                    write(writer, v, depth + 1)
                }
                writer.l()
            }
            else -> writer.f(value.toString())
        }
    }
}
