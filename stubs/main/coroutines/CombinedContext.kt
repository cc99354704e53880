// Stand-in for Kotlin's CombinedContext (coroutines.CombinedContext), which is internal to the standard library: only the
// members the app calls and the interface needs.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** first is looked up before rest. */
class CombinedContext(
    @JvmField val first: CoroutineContext.Element,
    @JvmField val rest: CoroutineContext,
) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = first[key] ?: rest[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(rest.fold(initial, operation), first)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (first.key == key) return rest
        val newRest = rest.minusKey(key)
        return when {
            newRest === rest -> this
            newRest === EmptyCoroutineContext -> first
            else -> CombinedContext(first, newRest)
        }
    }

    /**
     * Nests the rest's brackets and puts first ahead, while the standard library prints one flat
     * bracketed list with the rest's elements first.
     */
    override fun toString(): String = "[$first, $rest]"
}
