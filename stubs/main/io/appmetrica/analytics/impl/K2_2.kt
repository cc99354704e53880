// Stand-in for AppMetrica's renamed class io.appmetrica.analytics.impl.K2_2: a plain handler.
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager

object K2_2 {
    @JvmStatic
    fun b(x: s2_2, usm: UsageStatsManager): Any? = null
}
