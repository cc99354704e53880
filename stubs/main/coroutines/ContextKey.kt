// Stand-in for a renamed copy of kotlin's ContinuationInterceptor.Key (coroutines.ContextKey): only the members the app calls.
package coroutines

class ContextKey private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ContextKey()
    }
}
