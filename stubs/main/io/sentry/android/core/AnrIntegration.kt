// Stand-in for Sentry Android's io.sentry.android.core.AnrIntegration (not served): only the members the app calls.
package io.sentry.android.core

import java.util.concurrent.locks.ReentrantLock

class AnrIntegration {
    /** Start lock: a() takes it, the returned token's close() releases it. */
    @JvmField
    val e = StartLock()

    /** Closed; a closed integration does not start. */
    @JvmField
    var d: Boolean = false

    /** The options the watchdog was started with, or null before a(). */
    @JvmField
    var options: SentryAndroidOptions? = null

    /** Starts the ANR watchdog. */
    fun a(options: SentryAndroidOptions) {
        this.options = options
    }

    class StartLock {
        private val lock = ReentrantLock()

        fun a(): AutoCloseable {
            lock.lock()
            return AutoCloseable { lock.unlock() }
        }
    }
}
