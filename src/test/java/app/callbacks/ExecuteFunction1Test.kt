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
import results.Completion

@RunWith(RobolectricTestRunner::class)
class ExecuteFunction1Test {
    @Test
    fun executesOnTheInstanceThenCallsBack() {
        val steps = ArrayList<String>()
        val host = object : ReactHostImpl(RuntimeEnvironment.getApplication(), emptyList()) {
            override fun h(method: String?, message: String) {
                steps += "$method $message"
            }
        }
        val instance = object : ReactInstance() {
            override fun g(surfaceId: Int, name: String?) {
                steps += "g $surfaceId $name"
            }
        }
        val run = ExecuteFunction1(host, "run", 3, "App", object : Callback {
            override fun invoke(vararg args: Any?) {
                steps += "callback"
            }
        })
        assertThrows(ClassCastException::class.java) { run("not an instance") }
        assertSame(Completion.INSTANCE, run(instance))
        assertEquals(listOf("run Execute", "g 3 App", "callback"), steps)
    }
}
