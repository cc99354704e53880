/*
 * Any: put takes a value back, get hands one out by size.
 */
package app.bitmap

/** A pool that takes values back with [put] and hands out one of at least [i] bytes with [get]. */
interface PoolPolicy {
    fun put(value: Any)
    fun get(i: Int): Any
}
