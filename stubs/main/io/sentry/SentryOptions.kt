// Stand-in for Sentry's io.sentry.SentryOptions: only the members the app calls.
package io.sentry

class SentryOptions(
    private val logger: ILogger = object : ILogger {
        override fun log(level: SentryLevel, message: String) {}
        override fun log(level: SentryLevel, message: String, throwable: Throwable) {}
    },
    private val maxBreadcrumbs: Int = 100,
    /** Cache directory, or null when caching is off. */
    @JvmField val cacheDirPath: String? = null,
    private val serializer: Any? = null
) {
    fun getLogger(): ILogger = logger
    fun getMaxBreadcrumbs(): Int = maxBreadcrumbs
    fun getSerializer(): Any? = serializer
}
