// Stand-in for a renamed task library's Task (bolts-like) tasks.Task (not served): only the members the app calls.
package tasks

class Task {
    @JvmField
    val lock = Any()

    /** True once finished; read and written under [lock]. */
    @JvmField
    var complete: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var error: Exception? = null

    /** Run once the task finishes. */
    @JvmField
    val continuations: MutableList<TaskCompletion> = ArrayList()

    /** Finishes the task with [result] or [error] and runs the queued continuations. */
    fun finish(result: Any?, error: Exception?) {
        val pending: List<TaskCompletion>
        synchronized(lock) {
            if (complete) return
            this.result = result
            this.error = error
            complete = true
            pending = ArrayList(continuations)
            continuations.clear()
        }
        for (continuation in pending) continuation.onCompleted(this)
    }
}
