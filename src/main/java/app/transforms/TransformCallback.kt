/*
 * Single-method predicate used to filter keys.
 */
package app.transforms

/** A predicate over keys. */
interface TransformCallback {
    fun apply(key: Any?): Boolean
}
