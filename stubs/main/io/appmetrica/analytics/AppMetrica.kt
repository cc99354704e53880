// Stand-in for AppMetrica's io.appmetrica.analytics.AppMetrica (analytics service, not served): only the members the app calls.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context

class AppMetrica {
    companion object {
        /**
         * Both calls do nothing here, while AppMetrica's activate the SDK with the config and
         * track activity sessions.
         */
        @JvmStatic
        fun activate(context: Context, config: AppMetricaConfig) {}

        @JvmStatic
        fun enableActivityAutoTracking(application: Application) {}
    }
}
