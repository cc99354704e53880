// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.Ub (not served): only the members the app calls.
package io.appmetrica.analytics.impl

class Ub {
    companion object {
        @JvmStatic
        fun a(self: Ub?, value: Y_2?) {
        }
    }
}
