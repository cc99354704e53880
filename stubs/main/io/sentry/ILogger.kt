// Stand-in for Sentry's io.sentry.ILogger (log methods renamed j/i): only the members the app calls.
package io.sentry

interface ILogger {
    fun j(level: SentryLevel, message: String)
    fun i(level: SentryLevel, message: String, throwable: Throwable)

    fun log(level: SentryLevel, message: String) = j(level, message)
    fun log(level: SentryLevel, message: String, throwable: Throwable) = i(level, message, throwable)
}
