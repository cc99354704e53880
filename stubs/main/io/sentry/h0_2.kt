// Stand-in for Sentry's renamed client io.sentry.h0_2 (not served): only the members the app calls.
package io.sentry

open class h0_2 {
    /** Flushes pending events, waiting at most [timeoutMillis]. */
    open fun a(timeoutMillis: Long) {
    }
}
