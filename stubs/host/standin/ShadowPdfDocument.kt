// Stand-in for android.graphics.pdf.PdfDocument's native side, which Robolectric lacks (startPage throws
// "document is closed"): a Robolectric shadow whose pages draw on a Bitmap canvas and keep what was drawn.
package standin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import dalvik.system.CloseGuard
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /** What one page drew: texts in drawing order. */
    class DrawnPage(val texts: MutableList<String> = mutableListOf())

    private class RecordingCanvas(bitmap: Bitmap, val page: DrawnPage) : Canvas(bitmap) {
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            page.texts += text
            super.drawText(text, x, y, paint)
        }
    }

    @RealObject
    private lateinit var realDocument: PdfDocument
    private val infos = mutableListOf<PdfDocument.PageInfo>()
    private val pages = mutableListOf<DrawnPage>()
    private var current: PdfDocument.Page? = null
    private var closed = false

    @Implementation
    protected fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        check(!closed) { "document is closed!" }
        check(current == null) { "current page not finished!" }
        val drawn = DrawnPage()
        pages += drawn
        lastPages = pages
        val bitmap = Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888)
        return ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, RecordingCanvas(bitmap, drawn)),
            ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo),
        ).also { current = it }
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        check(!closed) { "document is closed!" }
        require(page === current) { "invalid page" }
        infos += page.info
        current = null
    }

    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = infos.toList()

    /** Writes a minimal well-formed PDF with one empty page per finished page, of its size. */
    @Implementation
    protected fun writeTo(out: OutputStream) {
        check(!closed) { "document is closed!" }
        check(current == null) { "current page not finished!" }
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>")
        objects += "<< /Type /Pages /Count ${infos.size} /Kids [${infos.indices.joinToString(" ") { "${it + 3} 0 R" }}] >>"
        // Pages are written with only a MediaBox and no content stream, so the output holds blank
        // pages, whereas the real writeTo writes what was drawn. Drawn text is kept only in
        // lastPageTexts.
        infos.forEach { objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val text = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { index, body ->
            text.length.also { text.append("${index + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = text.length
        text.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { text.append("%010d 00000 n \n".format(it)) }
        text.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(text.toString().toByteArray(Charsets.US_ASCII))
    }

    @Implementation
    protected fun close() {
        closed = true
        current = null
        // The real close only releases its guard for a native document, so it is released here.
        ReflectionHelpers.getField<CloseGuard>(realDocument, "mCloseGuard").close()
    }

    companion object {
        /** Pages of the document that most recently started a page, in order (a page break adds one). */
        @JvmStatic
        var lastPages: List<DrawnPage> = emptyList()
            private set

        /** Texts drawn on each page of that document. */
        @JvmStatic
        val lastPageTexts: List<List<String>>
            get() = lastPages.map { it.texts.toList() }

        @Resetter
        @JvmStatic
        fun reset() {
            lastPages = emptyList()
        }
    }
}
