// Stand-in for AppMetrica's renamed interface io.appmetrica.analytics.impl.Ve.
package io.appmetrica.analytics.impl

interface Ve {
    fun a(): Boolean
}
