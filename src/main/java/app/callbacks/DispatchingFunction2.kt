/*
 * Provides a two-argument function whose behavior is chosen by kind. Kinds 0 to 4 run numeric
 * routines on a g50 with a Double, and kinds 5 to 12 look up a ReadableMap by key. Kinds 14 and 15
 * yield comparator-style values, kind 16 builds a comma-separated string, and every other kind
 * merges an element into a coroutine context.
 */
package app.callbacks

import android.view.View
import com.facebook.react.bridge.DynamicFromMap
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.devsupport.LogBoxDialog
import com.facebook.react.uimanager.y0_2
import coroutines.CombinedContext
import insets.ViewEventListener
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import timing.Timestamped
import yads.g50
import yads.i50
import yads.l22
import yads.l50
import yads.pe2
import yads.r50
import yads.w50

class DispatchingFunction2(
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> i50.a(p1 as g50, p2 as Double)
        1 -> l50.a(p1 as g50, p2 as Double)
        2 -> pe2.a(p1 as l22, p2 as l22)
        3 -> r50.a(p1 as g50, p2 as Double)
        4 -> w50.a(p1 as g50, p2 as Double)
        5 -> DynamicFromMap.b(p1 as ReadableMap, p2 as String)
        6 -> DynamicFromMap.g(p1 as ReadableMap, p2 as String)
        7 -> DynamicFromMap.c(p1 as ReadableMap, p2 as String)
        8 -> DynamicFromMap.f(p1 as ReadableMap, p2 as String)
        9 -> DynamicFromMap.d(p1 as ReadableMap, p2 as String)
        10 -> DynamicFromMap.e(p1 as ReadableMap, p2 as String)
        11 -> DynamicFromMap.a(p1 as ReadableMap, p2 as String)
        12 -> DynamicFromMap.h(p1 as ReadableMap, p2 as String)
        13 -> LogBoxDialog.a(p1 as View, p2 as ViewEventListener)
        // A null from y0_2.a counts as 0. For example, values 5 and null give 5 - 0 = 5.
        14 -> y0_2.a(p1 as View).let { value -> (value ?: 0) - (y0_2.a(p2 as View) ?: 0) }
        // signum turns the long difference into -1, 0 or 1. For example, timestamps 10 and 4 give
        // 1.
        15 -> java.lang.Long.signum((p1 as Timestamped).timestamp - (p2 as Timestamped).timestamp)
        16 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // The empty accumulator starts the list without a separator. For example, folding A
            // then B into "" gives "A" and then "A, B".
            if (acc.length == 0) element.toString() else "$acc, $element"
        }
        else -> (p1 as CoroutineContext).plusElement(p2 as CoroutineContext.Element)
    }

    // Folds the element into the accumulated context; the continuation interceptor is kept wrapped around the rest.
    private fun CoroutineContext.plusElement(element: CoroutineContext.Element): CoroutineContext {
        // Starts from the element alone, which stays the result when nothing else is left in the
        // context.
        var result: CoroutineContext = element
        // Removing the element's key first keeps one element per key, so an element with a
        // duplicate key replaces the old one.
        val removed = minusKey(element.key)
        if (removed !== EmptyCoroutineContext) {
            val interceptor = removed.get(ContinuationInterceptor)
            if (interceptor == null) {
                result = CombinedContext(element, removed)
            } else {
                // The interceptor is moved to the outer position, ahead of the new element.
                val remainingContext = removed.minusKey(ContinuationInterceptor)
                // For example, merging E into a context holding only interceptor D gives
                // CombinedContext(D, E).
                if (remainingContext === EmptyCoroutineContext) {
                    result = CombinedContext(interceptor, result)
                } else {
                    // With other elements R also present, the nesting is interceptor, then
                    // element, then R.
                    result = CombinedContext(interceptor, CombinedContext(element, remainingContext))
                }
            }
        }
        return result
    }
}
