// Stand-in for Fresco's Preconditions (renamed package checks).
package checks

object Preconditions {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
