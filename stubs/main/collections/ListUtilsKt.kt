// Stand-in for the renamed Kotlin collections facade collections.ListUtilsKt: only the members the app calls.
package collections

object ListUtilsKt {
    @JvmStatic
    fun <T> contains(items: Iterable<T>, element: T): Boolean = items.contains(element)
}
