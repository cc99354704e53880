// Stand-in for Sentry's renamed object reader io.sentry.F0_2: only the members the app calls.
package io.sentry

/** Reads the current value; each read fails when the value is not of that kind. */
class F0_2(@JvmField var value: Any?) {
    fun nextInt(): Int = value as? Int ?: throw IllegalStateException("Expected an int but was $value")

    fun nextDouble(): Double = value as? Double ?: throw IllegalStateException("Expected a double but was $value")

    fun nextLong(): Long = (value as Number).toLong()
}
