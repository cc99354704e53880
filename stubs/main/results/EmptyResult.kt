// Stand-in for the renamed Kotlin unit value results.EmptyResult: the single INSTANCE only.
package results

class EmptyResult private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptyResult()
    }
}
