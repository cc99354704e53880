/*
 * Lets the JavaScript side hand a report to another app through the system share sheet. Each
 * bridge method cleans the requested file name and writes the content into the cache's exports
 * folder. It then turns that file into a content URI through FileProvider, launches a chooser
 * around a send intent and resolves the promise with the file's absolute path. CSV and PDF names
 * get their extension added when it is missing, while the text method keeps the cleaned name as it
 * is. Any exception, from writing the file to launching the chooser, rejects the promise with a
 * method-specific error code.
 */
package net.dordevio.rsya

import app.widget.PdfReportBuilder

import android.content.Intent
import android.graphics.pdf.PdfDocument

import androidx.core.content.FileProvider

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import java.io.File
import java.io.FileOutputStream

class RsyaExportModule(
    private val reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "RsyaExportModule"

    @ReactMethod
    fun shareCsv(fileName: String, csvContent: String, dialogTitle: String?, promise: Promise) {
        try {
            val safeFileName = sanitizeFileName(fileName)
            // The extension check ignores case, so "Report.CSV" stays as it is and "report"
            // becomes "report.csv".
            val targetFileName = if (safeFileName.endsWith(".csv", ignoreCase = true)) safeFileName else "$safeFileName.csv"
            // mkdirs does nothing when the folder exists, and a file of the same name from an
            // earlier export is overwritten.
            val exportsDir = File(reactContext.cacheDir, "exports").apply { mkdirs() }
            val exportFile = File(exportsDir, targetFileName)

            // A leading byte order mark lets spreadsheet apps detect UTF-8 instead of guessing the
            // encoding.
            val bom = "\uFEFF"
            exportFile.writeText(bom + csvContent, Charsets.UTF_8)

            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws and the promise is rejected.
            val authority = "${reactContext.packageName}.fileprovider"
            val uri = FileProvider.getUriForFile(reactContext, authority, exportFile)

            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/csv"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, dialogTitle ?: targetFileName)
                // Lets the receiving app read the content URI without any storage permission of
                // its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooser = Intent.createChooser(sendIntent, dialogTitle ?: targetFileName).apply {
                // Needed because the chooser is started from a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            reactContext.startActivity(chooser)

            // Resolves once the chooser is launched, which says nothing about whether the user
            // actually shared the file.
            promise.resolve(exportFile.absolutePath)
        } catch (e: Exception) {
            promise.reject("E_RSYA_EXPORT_CSV", "Unable to share CSV report", e)
        }
    }

    @ReactMethod
    fun sharePdf(fileName: String, reportPayload: ReadableMap, dialogTitle: String?, promise: Promise) {
        // Declared outside try so that finally can close it after both success and failure.
        var document: PdfDocument? = null
        try {
            val safeFileName = sanitizeFileName(fileName)
            val targetFileName = if (safeFileName.endsWith(".pdf", ignoreCase = true)) safeFileName else "$safeFileName.pdf"
            val exportsDir = File(reactContext.cacheDir, "exports").apply { mkdirs() }
            val exportFile = File(exportsDir, targetFileName)

            document = PdfDocument()
            PdfReportBuilder(document, reportPayload).drawReport()

            FileOutputStream(exportFile).use { out ->
                document.writeTo(out)
            }

            val authority = "${reactContext.packageName}.fileprovider"
            val uri = FileProvider.getUriForFile(reactContext, authority, exportFile)
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, dialogTitle ?: targetFileName)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooser = Intent.createChooser(sendIntent, dialogTitle ?: targetFileName).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            reactContext.startActivity(chooser)

            promise.resolve(exportFile.absolutePath)
        } catch (e: Exception) {
            promise.reject("E_RSYA_EXPORT_PDF", "Unable to share PDF report", e)
        } finally {
            document?.close()
        }
    }

    @ReactMethod
    fun shareTextFile(fileName: String, content: String, mimeType: String?, dialogTitle: String?, promise: Promise) {
        try {
            val targetFileName = sanitizeFileName(fileName)
            val exportsDir = File(reactContext.cacheDir, "exports").apply { mkdirs() }
            val exportFile = File(exportsDir, targetFileName)

            exportFile.writeText(content, Charsets.UTF_8)

            val authority = "${reactContext.packageName}.fileprovider"
            val uri = FileProvider.getUriForFile(reactContext, authority, exportFile)
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                // A null MIME type falls back to text/plain.
                type = mimeType ?: "text/plain"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, dialogTitle ?: targetFileName)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooser = Intent.createChooser(sendIntent, dialogTitle ?: targetFileName).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            reactContext.startActivity(chooser)

            promise.resolve(exportFile.absolutePath)
        } catch (e: Exception) {
            promise.reject("E_RSYA_EXPORT_TEXT", "Unable to share text report", e)
        }
    }

    /**
     * Replaces each character other than letters, digits, dot, underscore and hyphen with an
     * underscore, then trims underscores and dots from both ends. For example, "../a b" becomes
     * ".._a_b" and then "a_b". A blank result becomes rsya-report.
     */
    private fun sanitizeFileName(fileName: String): String {
        val cleaned = fileName.replace(Regex("[^A-Za-z0-9._-]"), "_").trim('_', '.')
        return if (cleaned.isBlank()) "rsya-report" else cleaned
    }
}
