/*
 * For example, cutAtLast('.', "a.b.c", "") gives "c", and "abc" gives "".
 */
package app.text

object Strings {
    /** The text after the last [delimiter] in [value], or [missing] when there is none. */
    @JvmStatic
    fun cutAtLast(delimiter: Char, value: String, missing: String): String = value.substringAfterLast(delimiter, missing)
}
