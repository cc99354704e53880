/*
 * Wraps a Runnable that runs at most once.
 */
package app.uimanager

/** Work run once when the thread is next idle. */
class DeferredTask(private var work: Runnable?) {
    companion object {
        /** Runs [task]'s work if it has not run yet. */
        @JvmStatic
        fun runPending(task: DeferredTask) {
            // The work is taken and cleared under the lock, so racing callers run it at most once,
            // and it runs outside the lock.
            val work = synchronized(task) { task.work.also { task.work = null } }
            work?.run()
        }
    }
}
