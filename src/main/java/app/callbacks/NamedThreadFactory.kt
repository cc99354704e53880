/*
 * Makes threads for an executor: kind 0 delegates to oq5.a, and any other kind builds a plain
 * Thread carrying the given name and daemon flag.
 */
package app.callbacks

import yads.oq5
import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val kind: Int,
    val name: String,
    val daemon: Boolean
) : ThreadFactory {

    override fun newThread(runnable: Runnable?): Thread {
        if (kind == 0) {
            return oq5.a(name, daemon, runnable)
        }
        val thread = Thread(runnable, name)
        thread.isDaemon = daemon
        return thread
    }
}
