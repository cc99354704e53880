// Stand-in for a renamed copy of kotlin's ContinuationInterceptor (coroutines.ContextElement): type only.
package coroutines

interface ContextElement : CoroutineElement
