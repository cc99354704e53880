// Stand-in for AppMetrica's io.appmetrica.analytics.AppMetricaConfig: holds what its builder was given.
package io.appmetrica.analytics

class AppMetricaConfig private constructor(val apiKey: String, val locationTracking: Boolean) {
    class Builder(private val apiKey: String) {
        private var locationTracking = true

        fun withLocationTracking(enabled: Boolean): Builder {
            locationTracking = enabled
            return this
        }

        fun build(): AppMetricaConfig = AppMetricaConfig(apiKey, locationTracking)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String): Builder = Builder(apiKey)
    }
}
