// Stand-in for Sentry's renamed finish-status holder io.sentry.S2_2: only the members the app reads.
package io.sentry

class S2_2 {
    /** Finishing was requested. */
    @JvmField var a: Boolean = false

    /** The status to finish with. */
    @JvmField var b: String? = null
}
