// Stand-in for Sentry's renamed span class io.sentry.W2_2: only the members the app reads.
package io.sentry

import java.util.Date

class W2_2 {
    @JvmField var f: Boolean = false

    /** Finish timestamp, or null while running. */
    @JvmField var b: Date? = null
}
