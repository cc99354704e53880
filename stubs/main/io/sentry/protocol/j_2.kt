// Stand-in for Sentry's renamed geo class io.sentry.protocol.j_2: only the members the app calls.
package io.sentry.protocol

class j_2 {
    @JvmField
    var c: String? = null

    @JvmField
    var d: String? = null

    @JvmField
    var e: String? = null
}
