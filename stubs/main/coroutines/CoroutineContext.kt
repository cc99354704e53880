// Stand-in for a renamed copy of kotlin's CoroutineContext (coroutines.CoroutineContext): only the members the app calls.
package coroutines

interface CoroutineContext {
    /** The element stored under key, or null. */
    fun get(key: Any): Any?

    /** This context without the element under key; EmptyCoroutineContext.INSTANCE when nothing is left. */
    fun minusKey(key: Any): CoroutineContext
}
