// Stand-in for a renamed task library's completion source completion.CompletableResult (not served): only the members the app calls.
package completion

class CompletableResult {
    @JvmField
    var done: Boolean = false

    @JvmField
    var cancelled: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var error: Exception? = null

    fun setResult(value: Any?) {
        result = value
        done = true
    }

    fun setError(e: Exception) {
        error = e
        done = true
    }

    fun setCancelled() {
        cancelled = true
        done = true
    }
}
