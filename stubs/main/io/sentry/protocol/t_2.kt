// Stand-in for Sentry's renamed SDK version class io.sentry.protocol.t_2: only the members the app reads.
package io.sentry.protocol

/** SDK name [c]. */
class t_2(@JvmField val c: String)
