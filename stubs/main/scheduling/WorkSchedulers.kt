// Stand-in for WorkManager's renamed Schedulers scheduling.WorkSchedulers (not served): only the members the app calls.
package scheduling

import androidx.work.impl.WorkDatabase
import config.WorkConfig

object WorkSchedulers {
    /** Hands the pending work to every scheduler. */
    @JvmStatic
    fun dispatch(config: WorkConfig?, database: WorkDatabase?, schedulers: List<WorkScheduler>) {
        for (scheduler in schedulers) scheduler.schedule()
    }
}
