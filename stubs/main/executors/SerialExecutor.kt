// Stand-in for WorkManager's SerialExecutorImpl (executors.SerialExecutor): the served one keeps scheduleNext, which
// the app calls, package-private.
package executors

import app.callbacks.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs commands one at a time, in order, on [executor]. */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(tasks) {
            tasks.add(TaskRunnable(this, 9, command))
            if (active == null) scheduleNext()
        }
    }

    /** Starts the next queued command, if any. */
    fun scheduleNext() {
        synchronized(tasks) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }
}
