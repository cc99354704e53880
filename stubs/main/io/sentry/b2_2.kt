// Stand-in for Sentry's renamed event class io.sentry.b2_2: only the members the app uses.
package io.sentry

import io.sentry.protocol.t_2

class b2_2 {
    /** SDK version info. */
    @JvmField var e: t_2? = null

    @JvmField val tags = HashMap<String, String>()

    fun b(key: String, value: String) {
        tags[key] = value
    }
}
