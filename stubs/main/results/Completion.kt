// Stand-in for the renamed Kotlin unit value results.Completion: the single INSTANCE only.
package results

class Completion private constructor() {
    companion object {
        @JvmField val INSTANCE = Completion()
    }
}
