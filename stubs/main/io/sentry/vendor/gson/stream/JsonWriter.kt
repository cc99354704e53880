// Stand-in for Sentry's vendored Gson JsonWriter: the state and steps TypedHolder drives.
package io.sentry.vendor.gson.stream

import java.io.Writer

/**
 * Scope codes on the `stack`: 1 empty array, 2 nonempty array, 3 empty object, 4 dangling name,
 * 5 nonempty object, 6 empty document, 7 nonempty document. `stackSize` is 0 once closed.
 */
class JsonWriter(@JvmField val out: Writer) {
    @JvmField var stack: IntArray = IntArray(32).also { it[0] = 6 }
    @JvmField var stackSize: Int = 1
    /** Indent; null means compact output. */
    @JvmField var indent: String? = null
    /** Name separator. */
    @JvmField var separator: String = ":"
    /** Lenient: non-finite numbers and several top-level values allowed. */
    @JvmField var lenient: Boolean = false
    /** Name waiting for its value. */
    @JvmField var deferredName: String? = null

    private fun newline() {
        val indent = indent ?: return
        out.write("\n")
        for (k in 1 until stackSize) out.write(indent)
    }

    /** Writes the pending name, if any. */
    fun writeDeferredName() {
        val name = deferredName ?: return
        val top = stack[stackSize - 1]
        if (top == 5) out.write(",") else if (top != 3) throw IllegalStateException("Nesting problem.")
        newline()
        stack[stackSize - 1] = 4
        string(name)
        deferredName = null
    }

    /** Prepares the writer for a value. */
    fun beforeValue() {
        when (stack[stackSize - 1]) {
            7 -> {
                if (!lenient) throw IllegalStateException("JSON must have only one top-level value.")
                stack[stackSize - 1] = 7
            }
            6 -> stack[stackSize - 1] = 7
            1 -> {
                stack[stackSize - 1] = 2
                newline()
            }
            2 -> {
                out.write(",")
                newline()
            }
            4 -> {
                out.write(separator)
                stack[stackSize - 1] = 5
            }
            else -> throw IllegalStateException("Nesting problem.")
        }
    }

    /** Writes null. */
    fun nullValue() {
        if (deferredName != null) writeDeferredName()
        beforeValue()
        out.write("null")
    }

    /** Writes a quoted, escaped string. */
    fun string(s: String) {
        out.write("\"")
        for (ch in s) {
            when (ch) {
                '"' -> out.write("\\\"")
                '\\' -> out.write("\\\\")
                '\n' -> out.write("\\n")
                '\r' -> out.write("\\r")
                '\t' -> out.write("\\t")
                '\b' -> out.write("\\b")
                '\u000c' -> out.write("\\f")
                '\u2028', '\u2029' -> out.write(String.format("\\u%04x", ch.code))
                else -> if (ch.code < 0x20) out.write(String.format("\\u%04x", ch.code)) else out.write(ch.code)
            }
        }
        out.write("\"")
    }

    /** Closes the current scope with `closeBracket`. */
    fun close(empty: Int, nonempty: Int, closeBracket: Char) {
        val top = stack[stackSize - 1]
        if (top != nonempty && top != empty) throw IllegalStateException("Nesting problem.")
        if (deferredName != null) throw IllegalStateException("Dangling name: $deferredName")
        stackSize--
        if (top == nonempty) newline()
        out.write(closeBracket.code)
    }
}
