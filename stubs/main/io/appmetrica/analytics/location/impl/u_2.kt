// Stand-in for AppMetrica's renamed class io.appmetrica.analytics.location.impl.u_2: a plain handler.
package io.appmetrica.analytics.location.impl

import android.location.LocationManager

class u_2 {
    companion object {
        @JvmStatic
        fun a(x: u_2, lm: LocationManager): Any? = null
    }
}
