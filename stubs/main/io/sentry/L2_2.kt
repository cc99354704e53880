// Stand-in for Sentry's renamed options class io.sentry.L2_2: only the members the app calls.
package io.sentry

import java.net.URI

open class L2_2 {
    @JvmField
    var dsn: String? = null

    @JvmField
    var release: String? = null

    @JvmField
    var environment: String? = null

    @JvmField
    var effectiveOrgId: String? = null

    @JvmField
    var logger: ILogger? = null

    @JvmField
    var shutdownTimeoutMillis: Long = 2000

    /** The DSN's public key is b. */
    fun retrieveParsedDsn(): ParsedDsn = ParsedDsn(dsn?.let { URI(it).userInfo?.substringBefore(':') })

    class ParsedDsn(@JvmField val b: String?)
}
