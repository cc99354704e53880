// Stand-in for Fresco's FLog (renamed package logging): logs through android.util.Log.
package logging

import android.util.Log

object FLog {
    @JvmStatic
    fun e(cls: Class<*>, msg: String, tr: Throwable) {
        Log.e(cls.simpleName, msg, tr)
    }
}
