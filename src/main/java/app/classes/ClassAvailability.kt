/*
 * Forwards the class check to PlatformHelper.isClassAvailable, passing the logger through
 * unchanged.
 */
package app.classes

import app.bitmap.PlatformHelper
import io.sentry.ILogger

object ClassAvailability {
    /** True when [name] loads; failures are logged to [logger]. */
    @JvmStatic
    fun checkClass(name: String, logger: ILogger): Boolean = PlatformHelper.isClassAvailable(name, logger)
}
