// Stand-in for Sentry's renamed transaction options io.sentry.g3_2: only the members the app reads.
package io.sentry

class g3_2 {
    /** Idle timeout in milliseconds, or null. */
    @JvmField var g: Long? = null

    /** Wait for children before finishing. */
    @JvmField var f: Boolean = false
}
