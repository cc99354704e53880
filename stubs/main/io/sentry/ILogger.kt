// Stand-in for Sentry's io.sentry.ILogger: only the members the app calls.
package io.sentry

interface ILogger {
    fun log(level: SentryLevel, message: String)

    fun log(level: SentryLevel, message: String, throwable: Throwable)
}
