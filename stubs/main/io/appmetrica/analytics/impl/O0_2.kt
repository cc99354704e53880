// Stand-in for AppMetrica's internal class io.appmetrica.analytics.impl.O0_2 (not served): only the members the app calls.
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.plugins.PluginErrorDetails

class O0_2 {
    companion object {
        @JvmStatic
        fun a(self: O0_2?, details: PluginErrorDetails?) {
        }

        @JvmStatic
        fun a(self: O0_2?, message: String?, identifier: String?, details: PluginErrorDetails?) {
        }
    }
}
