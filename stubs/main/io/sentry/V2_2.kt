// Stand-in for Sentry's renamed session class io.sentry.V2_2: only the members the app calls.
package io.sentry

import java.util.Date

class V2_2(private val started: Date) {
    /** Start time. */
    fun c(): Date = started
}
