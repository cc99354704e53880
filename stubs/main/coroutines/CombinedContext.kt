// Stand-in for a renamed copy of kotlin's CombinedContext (coroutines.CombinedContext): only the members the app calls.
package coroutines

/** first is looked up before rest. */
class CombinedContext(
    @JvmField val first: CoroutineElement,
    @JvmField val rest: CoroutineContext,
) : CoroutineContext {
    override fun get(key: Any): Any? = first.get(key) ?: rest.get(key)

    override fun minusKey(key: Any): CoroutineContext {
        if (first.key == key) return rest
        val newRest = rest.minusKey(key)
        return when {
            newRest === rest -> this
            newRest === EmptyCoroutineContext.INSTANCE -> first
            else -> CombinedContext(first, newRest)
        }
    }

    override fun toString(): String = "[$first, $rest]"
}
