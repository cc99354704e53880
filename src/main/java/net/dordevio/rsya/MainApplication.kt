/*
 * Application entry point that starts analytics, the native library loader and the React Native
 * host, and refreshes home-screen widgets on configuration changes. onCreate runs in a fixed
 * order. AppMetrica is activated first, then SoLoader gets its merged library mapping and is
 * initialised, and only after that is a feature flag provider chosen and installed. The React host
 * is built lazily on the first read of reactHost, and the same instance is returned after that.
 */
package net.dordevio.rsya

import callbacks.IndexedLambda
import app.widget.IncomeWidgetUpdater
import W1.a_2
import W1.c
import android.app.Application
import android.content.res.Configuration
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader
import f2.d_2
import f2.e_2
import f2.f
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.io.IOException
import r3.j_2

class MainApplication : Application(), ReactApplication {

    val lazyInit by lazy(IndexedLambda(8, this))

    override val reactHost: ReactHost? get() = lazyInit

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        IncomeWidgetUpdater.updateAllWidgets(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Location tracking is switched off before activation, so the config is fixed by the time
        // AppMetrica starts.
        val configBuilder = AppMetricaConfig.newConfigBuilder("APPMETRICA_API_KEY").withLocationTracking(false)
        val config = configBuilder.build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        try {
            synchronized(SoLoader::class.java) {
                // The mapping is assigned under SoLoader's class lock before init is called.
                SoLoader.o = OpenSourceMergedSoMapping
            }
            SoLoader.init(this, 0)
        } catch (e: IOException) {
            // A loader failure is rethrown unchecked, so startup stops rather than carrying on
            // without native libraries.
            throw RuntimeException(e)
        }
        // The feature flag provider is picked by the enum's ordinal
        when (a_2.a.ordinal) {
            0 -> {
                ReactNativeFeatureFlagsCxxInterop.override(e_2())
            }
            1 -> {
                ReactNativeFeatureFlagsCxxInterop.override(d_2())
            }
            2 -> {
                ReactNativeFeatureFlagsCxxInterop.override(f())
            }
            else -> throw NoWhenBranchMatchedException()
        }
        a_2.b = true
        c.q()
        j_2.c_2 = true
    }

    companion object {
        const val zeroValue = 0
    }
}
