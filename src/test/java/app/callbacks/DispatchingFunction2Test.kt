/*
 * Exercises DispatchingFunction2, a two-argument invokable whose integer constructor argument
 * picks the operation. The operations are reading a key from a JS map, comparing two views by
 * their y0_2.zIndex values, ordering Timestamped items, and joining or adding coroutine context
 * elements.
 */
package app.callbacks

import android.view.View
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.y0_2
import coroutines.CombinedContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timing.Timestamped

@RunWith(RobolectricTestRunner::class)
class DispatchingFunction2Test {
    /**
     * Each Key instance is a distinct key, so two E elements share a key only when one reuses the
     * other's.
     */
    private class Key : CoroutineContext.Key<E>

    private class E(override val key: CoroutineContext.Key<*>, val name: String) : CoroutineContext.Element {
        override fun toString() = name
    }

    /**
     * Interceptor registers under ContinuationInterceptor's key, which the merge in case 17 keeps
     * outermost.
     */
    private class Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
        override fun toString() = "I"
    }

    private fun at(t: Long) = object : Timestamped {
        override val timestamp = t
    }

    @Test
    fun readsComparesAndJoins() {
        val map = JavaOnlyMap(mutableMapOf("k" to 3.0))
        // Cases 5 through 12 all return the value stored under "k", which is 3.0.
        assertEquals(List(8) { 3.0 }, (5..12).map { DispatchingFunction2(it)(map, "k") })
        val a = View(RuntimeEnvironment.getApplication())
        val b = View(RuntimeEnvironment.getApplication())
        y0_2.zIndex[a] = 7
        // A view missing from zIndex counts as 0, so the pair (a, b) gives 7 - 0 = 7 and the
        // reversed pair gives -7.
        assertEquals(listOf(7, -7), listOf(a to b, b to a).map { DispatchingFunction2(14)(it.first, it.second) })
        val byTime = DispatchingFunction2(15)
        // Case 15 returns only the sign of the comparison: 1500 against 1200 gives 1, not 300, and
        // equal timestamps give 0.
        assertEquals(listOf(1, -1, 0), listOf(byTime(at(1500), at(1200)), byTime(at(1200), at(1500)), byTime(at(5), at(5))))
        val join = DispatchingFunction2(16)
        // Case 16 folds elements into a string. From an empty accumulator the first name stands
        // alone, and each later name follows a comma and a space.
        assertEquals("A, B", join(join("", E(Key(), "A")), E(Key(), "B")))
    }

    @Test
    fun mergeReplacesTheSameKeyAndKeepsTheInterceptorOutermost() {
        val plus = DispatchingFunction2(17)
        val a = E(Key(), "A")
        val b = E(Key(), "B")
        // Elements with distinct keys combine with the right operand printed first and the left
        // one nested after it.
        assertEquals("[B, A]", plus(a, b).toString())
        // When the key is the same, the right element replaces the left one outright.
        assertEquals("A2", plus(a, E(a.key, "A2")).toString())
        assertEquals("[I, B]", plus(Interceptor(), b).toString())
        // The interceptor is pulled out of the left side and kept outermost, with the remaining
        // elements combined beneath it.
        assertEquals("[I, [B, A]]", plus(CombinedContext(Interceptor(), a), b).toString())
    }
}
