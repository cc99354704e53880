/*
 * Confirms that NamedThreadFactory case 1 gives its threads exactly the name passed in, with no
 * suffix, and makes them daemon threads when the flag is true.
 */
package app.callbacks

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test

class NamedThreadFactoryTest {
    @Test
    fun runsWorkOnANamedDaemonThread() {
        val pool = Executors.newSingleThreadExecutor(NamedThreadFactory(1, "worker", true))
        val t = pool.submit(Callable { Thread.currentThread().let { it.name to it.isDaemon } }).get()
        pool.shutdown()
        assertEquals("worker" to true, t)
    }
}
