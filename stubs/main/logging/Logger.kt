// Stand-in for a renamed library logger logging.Logger (not served): only the members the app calls.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String, error: Throwable?) {
        Log.w(tag, message, error)
    }
}
