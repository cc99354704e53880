// Stand-in for Sentry's renamed static entry io.sentry.K1 (c() = the current scopes): only the members the app calls.
package io.sentry

class K1 {
    companion object {
        private val scopes = Scopes()

        @JvmStatic
        fun c(): Scopes = scopes
    }
}
