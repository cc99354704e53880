/*
 * Tests RsyaImportModule.pickIncomeCsv. It opens a document picker from the current activity and
 * settles its promise after the chosen file has been read. The cases cover a CSV whose byte order
 * mark is dropped, a cancel, a missing URI, the 512 KiB size limit, a second pick while one is
 * waiting, invalidate, and a call with no activity.
 */
package net.dordevio.rsya

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.ReadableMap
import example.AppHost
import example.RecordingPromise
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult

@RunWith(RobolectricTestRunner::class)
class RsyaImportModuleTest {
    private val app = AppHost.prepare()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).create().resume()
    private val module = AppHost.module(app, "RsyaImportModule") as RsyaImportModule
    private lateinit var request: IntentForResult

    /** Picks, answers the picker with [code] and [data]; gives what JS got. */
    private fun pick(code: Int, data: Intent?): Any? {
        val p = RecordingPromise().also(module::pickIncomeCsv)
        request = shadowOf(activity.get()).nextStartedActivityForResult
        shadowOf(activity.get()).receiveResult(request.intent, code, data)
        // Waits on an empty task from worker, so the read started by the result has finished
        // before the promise is inspected.
        module.worker.submit {}.get()
        // A resolved map comes back as a Kotlin map, and anything else comes back as the promise's
        // text.
        return (p.value as? ReadableMap)?.toHashMap() ?: p.toString()
    }

    private fun file(text: String) = Intent().setData(Uri.fromFile(File(app.cacheDir, "in.csv").apply { writeText(text) }))

    @Test
    fun picksACsvAndResolvesItsText() {
        assertEquals(mapOf("cancelled" to false, "content" to "a,b\n1,2\n"), pick(RESULT_OK, file("\uFEFFa,b\n1,2\n")))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        assertTrue("text/csv" in request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!)
    }

    @Test
    fun cancelledMissingAndOversizedFiles() {
        assertEquals(mapOf("cancelled" to true), pick(RESULT_CANCELED, null))
        val invalid = "rejected invalid: Unable to read CSV"
        assertEquals(invalid, pick(RESULT_OK, null))
        // One byte over 512 KiB makes the pick reject. Only the first 50 characters of the result
        // are compared.
        assertEquals(invalid, pick(RESULT_OK, file("x".repeat(512 * 1024 + 1))).toString().take(50))
        // A file of exactly 512 KiB is still read in full.
        assertEquals(512 * 1024, (pick(RESULT_OK, file("x".repeat(512 * 1024))) as Map<*, *>)["content"].toString().length)
    }

    @Test
    fun onePickAtATimeOnlyWithAnActivityAndInvalidateCancels() {
        val waiting = RecordingPromise().also(module::pickIncomeCsv)
        val second = RecordingPromise().also(module::pickIncomeCsv)
        assertEquals("rejected unavailable: Unable to open files", second.toString())
        // A result under request code 1 does not settle the waiting pick.
        activity.get().onActivityResult(1, RESULT_OK, null)
        assertFalse(waiting.settled)
        // invalidate resolves the pending pick as cancelled instead of leaving it open.
        module.invalidate()
        assertEquals(mapOf("cancelled" to true), (waiting.value as ReadableMap).toHashMap())
        // Once the activity is destroyed, there is nothing to launch the picker from, so the pick
        // rejects as unavailable.
        activity.pause().destroy()
        val none = RecordingPromise().also(module::pickIncomeCsv)
        assertEquals("rejected unavailable: Unable to open files", none.toString())
    }
}
