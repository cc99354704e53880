/*
 * Checks what AppInfoModule reports about the device and build. getConstants must report a plain
 * test device, turn on the tablet flag from the sw600dp qualifier, and turn that flag off for a
 * foldable model. releaseDiagnostic must settle null unless the build fingerprint looks like an
 * emulator and the activity was started with the rsya_release_diagnostic extra.
 */
package net.dordevio.rsya

import android.content.Intent
import com.facebook.react.bridge.ReadableMap
import example.AppHost
import example.RecordingPromise
import io.sentry.K1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AppInfoModuleTest {
    private val app = AppHost.prepare()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).create().resume()
    private val info = AppHost.module(app, "AppInfo") as AppInfoModule

    /**
     * Every call must settle at once, and the value is null when no diagnostic ran.
     */
    private fun diagnostic() = RecordingPromise().also { info.releaseDiagnostic(it) }.also { assertTrue(it.settled) }.value

    @After
    fun resetSentry() {
        // The diagnostic test switches isEnabled on midway, so it is set back to false after every
        // test.
        K1.c().isEnabled = false
    }

    @Test
    fun constantsAndNoDiagnosticOnADevice() {
        assertEquals(
            mapOf("versionName" to "2.3.3", "versionCode" to 74, "packageId" to "net.dordevio.rsya", "isEmulator" to false,
                "isFoldable" to false, "isTablet" to false, "diagnosticRequested" to false),
            info.getConstants(),
        )
        assertNull(diagnostic())
    }

    @Test
    fun tabletUnlessFoldable() {
        RuntimeEnvironment.setQualifiers("sw600dp")
        assertEquals(true, info.getConstants()["isTablet"])
        // With a foldable model name, isFoldable turns on and isTablet turns off, even though the
        // width qualifier is still sw600dp.
        ShadowBuild.setModel("Galaxy Z Fold5")
        assertEquals(listOf(true, false), listOf("isFoldable", "isTablet").map { info.getConstants()[it] })
    }

    @Test
    fun diagnosticNeedsAnEmulatorAndTheExtraThenReportsSentry() {
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64")
        assertNull(diagnostic())
        // The first activity is paused before a second one starts with the extra, and
        // diagnosticRequested then reports that extra.
        activity.pause()
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("rsya_release_diagnostic", true))
            .create().resume()
        assertEquals(true, info.getConstants()["diagnosticRequested"])
        assertEquals(mapOf("nativeEnabled" to false), (diagnostic() as ReadableMap).toHashMap())
        K1.c().isEnabled = true
        val r = (diagnostic() as ReadableMap).toHashMap()
        assertEquals(true, r["nativeEnabled"])
        assertNotEquals("0".repeat(32), r["nativeEventId"])
        assertEquals("true", K1.c().captured.last().tags["is_test"])
        // Once the fingerprint is set to robolectric, the build no longer counts as an emulator,
        // so the result is null again even with the extra.
        ShadowBuild.setFingerprint("robolectric")
        assertNull(diagnostic())
    }
}
