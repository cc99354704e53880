/*
 * Tests two indices of ChainedFunction. Index 28 loads a bundle into a ReactInstance through the
 * given loader. Index 27 matches stack entries against a held reference and an EntryStack.
 */
package app.callbacks

import app.uimanager.ActivityState
import app.uimanager.EntryStack
import app.uimanager.FragmentContent
import app.uimanager.FragmentEntry
import app.uimanager.StackEntry
import bundles.ReactInstanceLoaderDelegate
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ChainedFunctionTest {
    @Test
    fun loadsTheBundleIntoTheInstance() {
        val steps = ArrayList<Any?>()
        val host = ReactHostImpl(RuntimeEnvironment.getApplication(), emptyList())
        // Records the delegate's class instead of loading a script.
        val loader = object : JSBundleLoader() {
            override fun loadScript(delegate: ReactInstanceLoaderDelegate) {
                steps += delegate.javaClass
            }
        }
        // The call returns Unit and hands the loader one ReactInstanceLoaderDelegate. It also logs
        // the step under the ReactHost tag.
        assertSame(Unit, ChainedFunction(host, 28, loader)(ReactInstance()))
        assertEquals(listOf(ReactInstanceLoaderDelegate::class.java), steps)
        assertEquals(listOf("loadBundle(): Execute"), ShadowLog.getLogsForTag("ReactHost").map { it.msg })
    }

    @Test
    fun entryMatchesWhenNeitherHeldNorStackedOrWhenInactive() {
        val held = Ref.ObjectRef<Any?>()
        val stack = EntryStack()
        val match = ChainedFunction(held, 27, stack)
        val a = FragmentEntry(FragmentContent())
        val b = FragmentEntry(FragmentContent())
        held.element = a
        stack.entries += b
        // A plain entry matches. a is held, and b is stacked with a null activity state, so
        // neither matches.
        assertEquals(listOf(true, false, false), listOf(StackEntry(), a, b).map { match(it) })
        b.content.activityState = ActivityState.INACTIVE
        // Setting b to INACTIVE makes it match even though it is still stacked.
        assertEquals(true, match(b))
    }
}
