// Stand-in for Sentry's renamed transaction class io.sentry.T2_2: only the members the app calls.
package io.sentry

open class T2_2 : n0_2 {
    /** Root span listener. */
    @JvmField var q: l_2? = null
    @JvmField val f = S2_2()
    @JvmField val r = g3_2()

    /** Child spans. */
    @JvmField val c: MutableList<W2_2> = java.util.concurrent.CopyOnWriteArrayList()

    /** Schedules the finish (after the idle timeout). */
    fun m() {}

    /** Finishes now with [status]. */
    fun s(status: String?, timestamp: java.util.Date?) {}
}
