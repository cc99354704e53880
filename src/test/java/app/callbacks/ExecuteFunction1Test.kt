/*
 * Verifies that ExecuteFunction1, built from a host, a label, an integer, an app name and a
 * Callback, runs against the ReactInstance passed to it. It logs "run: Execute" under the
 * ReactHost tag and only then invokes the callback.
 */
package app.callbacks

import com.facebook.react.bridge.Callback
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExecuteFunction1Test {
    @Test
    fun executesOnTheInstanceThenCallsBack() {
        val steps = ArrayList<String>()
        val host = ReactHostImpl(RuntimeEnvironment.getApplication(), emptyList())
        val run = ExecuteFunction1(host, "run", 3, "App", object : Callback {
            override fun invoke(vararg args: Any?) {
                // The callback takes a snapshot of the ReactHost log messages, which proves the
                // log entry is written before the callback runs.
                steps += ShadowLog.getLogsForTag("ReactHost").map { it.msg }
                steps += "callback"
            }
        })
        // An argument that is not a ReactInstance fails on the cast, before any log entry or
        // callback.
        assertThrows(ClassCastException::class.java) { run("not an instance") }
        assertSame(Unit, run(ReactInstance()))
        assertEquals(listOf("run: Execute", "callback"), steps)
    }
}
