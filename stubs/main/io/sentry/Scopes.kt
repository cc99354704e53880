// Stand-in for Sentry's scopes (what io.sentry.K1.c() returns; renamed capture x). Nothing in the app
// initialises Sentry, so it starts disabled; captured events are kept with their scope.
package io.sentry

import java.util.UUID

class Scopes {
    var isEnabled: Boolean = false

    /** Scopes of the events captured so far. */
    val captured = ArrayList<b0_2>()

    /** Captures an event at level with the scope set by callback; returns its id (all zeros when disabled). */
    fun x(level: SentryLevel, callback: (b0_2) -> Unit): String {
        if (!isEnabled) return "0".repeat(32)
        val scope = b0_2()
        callback(scope)
        captured.add(scope)
        return UUID.randomUUID().toString().replace("-", "")
    }
}
