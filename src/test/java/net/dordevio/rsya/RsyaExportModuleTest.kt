/*
 * Exercises RsyaExportModule's three share calls. Each one writes a file under cache/exports,
 * resolves with the file's path and starts a chooser around a send intent that carries a
 * FileProvider URI. The shared helper reads that chooser back and checks the type, the read grant,
 * the URI and the folder. The CSV and text cases cover name cleaning and defaults. The PDF case
 * checks drawn text page by page and a rejected payload.
 */
package net.dordevio.rsya

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.facebook.react.bridge.JavaOnlyMap
import example.AppHost
import example.RecordingPromise
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.ShadowPdfDocument

@RunWith(RobolectricTestRunner::class)
class RsyaExportModuleTest {
    private val app = AppHost.prepare().also { Robolectric.buildActivity(MainActivity::class.java).create().resume() }
    private val module = AppHost.module(app, "RsyaExportModule") as RsyaExportModule

    // FileProvider keeps each authority's roots in a static cache, but each Robolectric test has its own cache dir.
    @Before
    fun forgetRoots() = ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()

    /** The shared file, once the chooser is seen offering it as [type] from cache/exports with a read grant. */
    private fun shared(p: RecordingPromise, type: String): File {
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val file = File(p.value as String)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(type, send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The expected URI is the exports root under the fileprovider authority, followed by the
        // bare file name.
        val uri = Uri.parse("content://net.dordevio.rsya.fileprovider/exports/${file.name}")
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertEquals(File(app.cacheDir, "exports"), file.parentFile)
        return file
    }

    /**
     * Builds a JavaOnlyMap from key-value pairs, the form the PDF payload takes.
     */
    private fun m(vararg e: Pair<String, Any?>) = JavaOnlyMap(mutableMapOf(*e))

    @Test
    fun sharesCsvWithBomUnderASanitisedName() {
        val p = RecordingPromise()
        // For "../May report", the path part is dropped and the space becomes an underscore,
        // giving May_report.csv. The written text gains a leading byte order mark.
        module.shareCsv("../May report", "a,b\n", null, p)
        val file = shared(p, "text/csv")
        assertEquals("May_report.csv", file.name)
        assertEquals("\uFEFFa,b\n", file.readText())
        // Q.CSV keeps its name, so the upper-case extension is accepted and no .csv is appended.
        module.shareCsv("Q.CSV", "", "Share", p)
        assertEquals("Q.CSV", shared(p, "text/csv").name)
    }

    @Test
    fun sharesTextFileAsGivenWithoutExtension() {
        val p = RecordingPromise()
        // Cleaning "//" leaves no usable name, so the file falls back to rsya-report. The text is
        // written exactly as given, with no mark and no extension added.
        module.shareTextFile("//", "{}", "application/json", null, p)
        assertEquals("{}", shared(p, "application/json").readText())
        assertEquals("rsya-report", File(p.value as String).name)
        // When no MIME type is given, the send intent uses text/plain.
        module.shareTextFile("n.txt", "x", null, null, p)
        assertEquals("n.txt", shared(p, "text/plain").name)
    }

    @Test
    fun sharesPdfDrawingTheReportAndBreaksPageForALongTable() {
        val payload = m(
            "title" to "May", "subtitle" to "All sites", "generatedAt" to "01.06.2026",
            "metrics" to listOf(m("label" to "Total", "valueText" to "280 ₽")),
            "barItems" to (1..7).map { m("title" to "site$it", "value" to it * 10.0) },
            "tableItems" to (1..9).map { m("title" to "block$it", "meta" to "m$it", "valueText" to "$it ₽") },
        )
        val p = RecordingPromise()
        module.sharePdf("may", payload, null, p)
        val file = shared(p, "application/pdf")
        assertEquals("may.pdf", file.name)
        assertTrue(file.readText().startsWith("%PDF"))
        val pages = ShadowPdfDocument.lastPageTexts
        // Page one opens with a fixed heading, the title lines, the Summary metric and Top sites.
        // Bar values are formatted, so 10.0 is shown as 10,00 ₽.
        val head = listOf("YAN", "May", "All sites", "01.06.2026", "Summary", "Total", "280 ₽", "Top sites", "site1", "10,00 ₽")
        assertEquals(head, pages[0].take(10))
        // The ten head texts plus two texts for each of sites 2 to 7 make 22. Ad blocks begins at
        // that index, and each table row adds three texts.
        assertEquals(listOf("Ad blocks", "block1", "m1", "1 ₽"), pages[0].drop(22).take(4))
        assertEquals("6 ₽", pages[0].last())
        // Rows after the sixth move to a new page, and the section header is not repeated there.
        assertEquals(listOf(listOf("block7", "m7", "7 ₽", "block8", "m8", "8 ₽")), pages.drop(1))

        // A bar value that is not a number makes the export reject with E_RSYA_EXPORT_PDF, and no
        // chooser is started.
        module.sharePdf("bad", m("barItems" to listOf(m("value" to "x"))), null, p)
        assertEquals("E_RSYA_EXPORT_PDF", p.code)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
