// Stand-in for Sentry's vendored Gson JsonWriter (renamed members): the state and steps TypedHolder drives.
package io.sentry.vendor.gson.stream

import java.io.Writer

/**
 * Scope codes on the stack `d`: 1 empty array, 2 nonempty array, 3 empty object, 4 dangling name,
 * 5 nonempty object, 6 empty document, 7 nonempty document. `e` is the stack size (0 = closed).
 */
class JsonWriter(@JvmField val c: Writer) {
    @JvmField var d: IntArray = IntArray(32).also { it[0] = 6 }
    @JvmField var e: Int = 1
    /** Indent; null means compact output. */
    @JvmField var f: String? = null
    /** Name separator. */
    @JvmField var g: String = ":"
    /** Lenient: non-finite numbers and several top-level values allowed. */
    @JvmField var h: Boolean = false
    /** Name waiting for its value. */
    @JvmField var i: String? = null

    private fun newline() {
        val indent = f ?: return
        c.write("\n")
        for (k in 1 until e) c.write(indent)
    }

    /** Writes the pending name, if any. */
    fun t0() {
        val name = i ?: return
        val top = d[e - 1]
        if (top == 5) c.write(",") else if (top != 3) throw IllegalStateException("Nesting problem.")
        newline()
        d[e - 1] = 4
        m0(name)
        i = null
    }

    /** Prepares the writer for a value. */
    fun f() {
        when (d[e - 1]) {
            7 -> {
                if (!h) throw IllegalStateException("JSON must have only one top-level value.")
                d[e - 1] = 7
            }
            6 -> d[e - 1] = 7
            1 -> {
                d[e - 1] = 2
                newline()
            }
            2 -> {
                c.write(",")
                newline()
            }
            4 -> {
                c.write(g)
                d[e - 1] = 5
            }
            else -> throw IllegalStateException("Nesting problem.")
        }
    }

    /** Writes null. */
    fun Q() {
        if (i != null) t0()
        f()
        c.write("null")
    }

    /** Writes a quoted, escaped string. */
    fun m0(s: String) {
        c.write("\"")
        for (ch in s) {
            when (ch) {
                '"' -> c.write("\\\"")
                '\\' -> c.write("\\\\")
                '\n' -> c.write("\\n")
                '\r' -> c.write("\\r")
                '\t' -> c.write("\\t")
                '\b' -> c.write("\\b")
                '\u000c' -> c.write("\\f")
                '\u2028', '\u2029' -> c.write(String.format("\\u%04x", ch.code))
                else -> if (ch.code < 0x20) c.write(String.format("\\u%04x", ch.code)) else c.write(ch.code)
            }
        }
        c.write("\"")
    }

    /** Closes the current scope with `closeBracket`. */
    fun B(empty: Int, nonempty: Int, closeBracket: Char) {
        val top = d[e - 1]
        if (top != nonempty && top != empty) throw IllegalStateException("Nesting problem.")
        if (i != null) throw IllegalStateException("Dangling name: $i")
        e--
        if (top == nonempty) newline()
        c.write(closeBracket.code)
    }
}
