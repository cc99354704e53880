// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.I0_2 (not served): only the members the app calls.
package io.appmetrica.analytics.impl

class I0_2 {
    companion object {
        @JvmStatic
        fun a(self: I0_2?, name: String?, value: String?, extra: String?) {
        }
    }
}
