// Stand-in for Sentry's renamed baggage class io.sentry.c: only the members the app calls.
package io.sentry

class c {
    /** Mutable: values may still be written. */
    @JvmField
    var e: Boolean = true

    @JvmField
    var c: Any? = null

    @JvmField
    val values = HashMap<String, String?>()

    fun b(key: String, value: String?) {
        values[key] = value
    }
}
