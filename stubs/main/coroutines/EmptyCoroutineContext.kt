// Stand-in for a renamed copy of kotlin's EmptyCoroutineContext (coroutines.EmptyCoroutineContext): only the members the app calls.
package coroutines

class EmptyCoroutineContext private constructor() : CoroutineContext {
    override fun get(key: Any): Any? = null

    override fun minusKey(key: Any): CoroutineContext = this

    override fun toString(): String = "EmptyCoroutineContext"

    companion object {
        @JvmField
        val INSTANCE = EmptyCoroutineContext()
    }
}
