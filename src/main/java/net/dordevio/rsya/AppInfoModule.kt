/*
 * Gives JavaScript fixed app metadata and device traits as constants under AppInfo, plus a
 * diagnostic call. The diagnostic does work only on an emulator whose launching intent carries
 * DIAGNOSTIC_EXTRA set to true. getConstants and releaseDiagnostic each test those two conditions
 * themselves, so the emulator check exists twice and both copies must stay identical. The version
 * "2.3.3" also appears both in the constants and in configureReleaseScope.
 */
package net.dordevio.rsya

import android.content.pm.PackageManager
import android.os.Build
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import io.sentry.K1
import io.sentry.SentryLevel
import io.sentry.b0_2
import java.util.Locale

class AppInfoModule(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    override fun getName(): String = "AppInfo"

    override fun getConstants(): Map<String, Any?> {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // One hint is enough: a fingerprint that starts with generic or contains emulator, a model
        // containing sdk or emulator, or hardware named goldfish or ranchu.
        val emulator =
            Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.contains("emulator") ||
                model.contains("sdk") ||
                model.contains("emulator") ||
                Build.HARDWARE in listOf("goldfish", "ranchu")
        val foldable = model.contains("fold") || context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)
        // A foldable is never reported as a tablet. A hinge-sensor device at smallestScreenWidthDp
        // 700 gets isTablet false, while a device without the sensor at exactly 600 gets true.
        val tablet = !foldable && context.resources.configuration.smallestScreenWidthDp >= 600
        return mapOf(
            "versionName" to "2.3.3",
            "versionCode" to 74,
            "packageId" to context.packageName,
            "isEmulator" to emulator,
            "isFoldable" to foldable,
            "isTablet" to tablet,
            "diagnosticRequested" to (emulator && context.currentActivity?.intent?.getBooleanExtra(DIAGNOSTIC_EXTRA, false) == true),
        )
    }

    @ReactMethod
    fun releaseDiagnostic(promise: Promise) {
        // When either condition fails, the promise resolves null instead of rejecting, so
        // JavaScript sees no error.
        if (!emulator() || context.currentActivity?.intent?.getBooleanExtra(DIAGNOSTIC_EXTRA, false) != true) {
            promise.resolve(null)
            return
        }
        val result = Arguments.createMap()
        result.putBoolean("nativeEnabled", K1.c().isEnabled)
        if (K1.c().isEnabled) {
            result.putString(
                "nativeEventId",
                K1.c().x(SentryLevel.INFO) { scope -> configureReleaseScope(scope) }.toString(),
            )
        }
        promise.resolve(result)
    }

    private fun emulator(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") ||
            model.contains("sdk") ||
            model.contains("emulator") ||
            listOf("goldfish", "ranchu").contains(Build.HARDWARE)
    }

    companion object {
        private const val DIAGNOSTIC_EXTRA = "rsya_release_diagnostic"

        /**
         * Writes three fixed string pairs into the scope that x supplies; app_version must match
         * versionName in getConstants.
         */
        private fun configureReleaseScope(scope: b0_2) {
            scope.o("is_test", "true")
            scope.o("diagnostic_source", "native")
            scope.o("app_version", "2.3.3")
        }
    }
}
