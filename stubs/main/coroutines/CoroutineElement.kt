// Stand-in for a renamed copy of kotlin's CoroutineContext.Element (coroutines.CoroutineElement): only the members the app calls.
package coroutines

interface CoroutineElement : CoroutineContext {
    val key: Any

    override fun get(key: Any): Any? = if (this.key == key) this else null

    override fun minusKey(key: Any): CoroutineContext = if (this.key == key) EmptyCoroutineContext.INSTANCE else this
}
