// Stand-in for the renamed Kotlin collections facade collections.ListUtilsKt: only the members the app calls.
package collections

object ListUtilsKt {
    @JvmStatic
    fun <T> contains(items: Iterable<T>, element: T): Boolean {
        for (item in items) if (item == element) return true
        return false
    }
}
