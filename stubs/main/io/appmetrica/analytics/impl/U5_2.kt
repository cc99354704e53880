// Stand-in for AppMetrica's renamed class io.appmetrica.analytics.impl.U5_2: a plain handler.
package io.appmetrica.analytics.impl

class U5_2 {
    companion object {
        @JvmStatic
        fun a(x: U5_2) {
        }
    }
}
