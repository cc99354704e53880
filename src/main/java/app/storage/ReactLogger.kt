/*
 * Opens named platform trace sections.
 */
package app.storage

import android.os.Trace

/** Trace sections for React work; each [beginSection] is closed by a `Trace.endSection()`. */
object ReactLogger {
    @JvmStatic
    fun beginSection(name: String) {
        Trace.beginSection(name)
    }
}
