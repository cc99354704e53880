// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.M9 (not served): only the members the app calls.
package io.appmetrica.analytics.impl

class M9 {
    companion object {
        @JvmStatic
        fun a(source: sg?, value: Ag?) {
        }

        @JvmStatic
        fun a(self: M9?, source: sg?) {
        }
    }
}
