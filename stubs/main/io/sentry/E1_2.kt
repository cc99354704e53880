// Stand-in for Sentry's renamed scopes class io.sentry.E1_2 (not served): only the members the app calls.
package io.sentry

open class E1_2(private val options: L2_2 = L2_2()) {
    /** The options. */
    fun k(): L2_2 = options
}
