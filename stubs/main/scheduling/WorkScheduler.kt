// Stand-in for WorkManager's renamed Scheduler scheduling.WorkScheduler (not served): only the members the app calls.
package scheduling

open class WorkScheduler {
    /** Cancels the work scheduled for [id]. */
    open fun process(id: String) {}

    /** Takes the pending work. */
    open fun schedule() {}
}
