// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.Pa (not served): only the members the app calls.
package io.appmetrica.analytics.impl

class Pa {
    companion object {
        @JvmStatic
        fun a(source: sg?, self: Pa?) {
        }
    }
}
