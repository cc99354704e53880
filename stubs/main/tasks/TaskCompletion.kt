// Stand-in for a renamed task library's continuation tasks.TaskCompletion (not served): only the members the app calls.
package tasks

import completion.CompletableResult

class TaskCompletion(private val result: CompletableResult, private val kind: Int) {
    /** Passes the task's outcome on to the result. */
    fun onCompleted(task: Task) {
        val error = task.error
        if (error != null) result.setError(error) else result.setResult(task.result)
    }
}
