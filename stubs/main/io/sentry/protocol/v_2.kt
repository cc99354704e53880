// Stand-in for Sentry's renamed id class io.sentry.protocol.v_2: only the members the app calls.
package io.sentry.protocol

import java.util.UUID

class v_2(private val id: String = UUID.randomUUID().toString().replace("-", "")) {
    override fun toString(): String = id

    companion object {
        /** The empty id. */
        @JvmField
        val d = v_2("00000000000000000000000000000000")
    }
}
