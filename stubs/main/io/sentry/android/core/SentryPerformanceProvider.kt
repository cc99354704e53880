// Stand-in for Sentry Android's io.sentry.android.core.SentryPerformanceProvider: only the field the app reads.
package io.sentry.android.core

class SentryPerformanceProvider {
    companion object {
        @JvmField
        val h: Any? = null
    }
}
