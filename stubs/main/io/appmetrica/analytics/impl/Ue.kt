// Stand-in for AppMetrica's renamed permission helper io.appmetrica.analytics.impl.Ue: a plain handler.
package io.appmetrica.analytics.impl

object Ue {
    @JvmStatic
    fun b(perms: Array<String>): Boolean = false
}
