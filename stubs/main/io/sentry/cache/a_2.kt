// Stand-in for Sentry's renamed cache utilities io.sentry.cache.a_2.
package io.sentry.cache

import io.sentry.SentryOptions
import java.io.File

object a_2 {
    /** The cache subdirectory [name] (created), or null when no cache dir is configured. */
    @JvmStatic
    fun b(options: SentryOptions, name: String): File? {
        val root = options.cacheDirPath ?: return null
        return File(root, name).also { it.mkdirs() }
    }
}
