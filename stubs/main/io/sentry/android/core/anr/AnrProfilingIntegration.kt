// Stand-in for Sentry Android's io.sentry.android.core.anr.AnrProfilingIntegration (not served): only the members the app calls.
package io.sentry.android.core.anr

import io.sentry.ILogger
import io.sentry.SentryLevel

class AnrProfilingIntegration(
    @JvmField val k: ILogger = object : ILogger {
        override fun log(level: SentryLevel, message: String) {}
        override fun log(level: SentryLevel, message: String, throwable: Throwable) {}
    }
)
