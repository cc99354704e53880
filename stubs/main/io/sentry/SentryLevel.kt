// Stand-in for Sentry's io.sentry.SentryLevel: the levels the app logs at.
package io.sentry

enum class SentryLevel {
    INFO,
    WARNING,
    ERROR
}
