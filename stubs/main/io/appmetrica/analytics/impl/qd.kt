// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.qd (not served): only the members the app calls.
package io.appmetrica.analytics.impl

class qd {
    companion object {
        @JvmStatic
        fun a(self: qd?, values: List<*>?) {
        }
    }
}
