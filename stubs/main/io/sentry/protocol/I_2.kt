// Stand-in for Sentry's renamed user class io.sentry.protocol.I_2: only the members the app calls.
package io.sentry.protocol

class I_2 {
    @JvmField
    var c: String? = null

    @JvmField
    var d: String? = null

    @JvmField
    var e: String? = null

    @JvmField
    var f: String? = null

    @JvmField
    var h: j_2? = null

    @JvmField
    var i: Map<String, String>? = null
}
