// Stand-in for Sentry Android's io.sentry.android.core.SentryAndroidOptions: only the members the app uses.
package io.sentry.android.core

open class SentryAndroidOptions {
    @JvmField
    val feedbackOptions = io.sentry.SentryFeedbackOptions()

    @JvmField
    var logger: io.sentry.ILogger = object : io.sentry.ILogger {
        override fun log(level: io.sentry.SentryLevel, message: String) {}
        override fun log(level: io.sentry.SentryLevel, message: String, throwable: Throwable) {}
    }
}
