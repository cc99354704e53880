// Stand-in for WorkManager's renamed Scheduler scheduling.WorkScheduler (not served): only the members the app calls.
package scheduling

open class WorkScheduler {
    /** Ids whose scheduled work was cancelled, in order. */
    @JvmField
    val cancelled: MutableList<String> = ArrayList()

    /** How many times pending work was handed to this scheduler. */
    @JvmField
    var scheduleRuns: Int = 0

    /** Cancels the work scheduled for [id]. */
    open fun process(id: String) {
        cancelled.add(id)
    }

    /** Takes the pending work. */
    open fun schedule() {
        scheduleRuns++
    }
}
