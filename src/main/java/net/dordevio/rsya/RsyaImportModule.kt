/*
 * Bridge module that lets JavaScript pick a CSV file with the system document picker and receive
 * its text. pickIncomeCsv moves to the UI queue thread, where the companion's startPicker stores
 * the promise in pending and launches the picker. CsvImportListener, registered in init and
 * removed in invalidate, receives this module's activity events. process reads a chosen URI and
 * settles the given promise with either the content or a rejection.
 */
package net.dordevio.rsya

import android.content.Intent
import android.net.Uri

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import app.widget.CsvImportListener

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RsyaImportModule(
    val context: ReactApplicationContext
) : ReactContextBaseJavaModule(context) {

    /**
     * Holds the promise of the pick in progress and is null when none is open. While it is set,
     * further picks are rejected.
     */
    var pending: Promise? = null
    val worker: ExecutorService = Executors.newSingleThreadExecutor()
    private val listener = CsvImportListener(this)

    init {
        context.addActivityEventListener(listener)
    }

    override fun getName(): String = "RsyaImportModule"

    override fun invalidate() {
        context.removeActivityEventListener(listener)
        // A pick still open when the module is torn down resolves as cancelled, so the JavaScript
        // caller is not left waiting.
        pending?.let { promise ->
            val result = Arguments.createMap().apply {
                putBoolean("cancelled", true)
            }
            promise.resolve(result)
        }
        pending = null
        // shutdown lets tasks already submitted finish but refuses new ones.
        worker.shutdown()
        super.invalidate()
    }

    @ReactMethod
    fun pickIncomeCsv(promise: Promise) {
        context.runOnUiQueueThread({
            startPicker(this, promise)
        })
    }

    /**
     * Reads the picked file, at most LIMIT bytes, as UTF-8 without a leading BOM.
     */
    fun process(uri: Uri, promise: Promise) {
        val bytes = try {
            // At most LIMIT + 1 bytes, with plain reads: readNBytes is missing before API 33.
            context.contentResolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArray(LIMIT + 1)
                var size = 0
                while (size < buffer.size) {
                    val read = input.read(buffer, size, buffer.size - size)
                    if (read < 0) break
                    size += read
                }
                buffer.copyOf(size)
            }
        } catch (e: Exception) {
            null
        }
        // Reading LIMIT + 1 bytes is how oversize is detected. A 524,288-byte file passes, while a
        // 524,289-byte file fills the buffer and is rejected. A null stream or a read error also
        // ends here.
        if (bytes == null || bytes.size > LIMIT) {
            promise.reject("invalid", "Unable to read CSV")
            return
        }
        val result = Arguments.createMap().apply {
            putBoolean("cancelled", false)
            // Bytes that are not valid UTF-8 are decoded to replacement characters rather than
            // failing.
            putString("content", String(bytes, Charsets.UTF_8).removePrefix("\uFEFF"))
        }
        promise.resolve(result)
    }

    companion object {
        /**
         * Request code passed to startActivityForResult, which identifies this picker's result.
         */
        const val REQUEST = 7132
        private const val LIMIT = 512 * 1024

        private fun startPicker(module: RsyaImportModule, promise: Promise) {
            val activity = module.context.currentActivity
            // Rejects when a pick is already pending or no Activity is in front.
            if (module.pending != null || activity == null) {
                promise.reject("unavailable", "Unable to open files")
                return
            }

            try {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    // The broad type together with EXTRA_MIME_TYPES lets the picker offer any of
                    // the listed types.
                    type = "*/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf(
                            "text/csv",
                            "text/comma-separated-values",
                            "text/plain",
                            "text/tab-separated-values",
                            "application/csv",
                            "application/vnd.ms-excel",
                            "application/octet-stream"
                        )
                    )
                    // The openable category limits results to URIs that openInputStream can read.
                    addCategory(Intent.CATEGORY_OPENABLE)
                }

                module.pending = promise
                activity.startActivityForResult(intent, REQUEST)
            } catch (_: Exception) {
                // Clearing pending after a failed launch keeps later picks from being rejected as
                // busy.
                module.pending = null
                promise.reject("unavailable", "Unable to open files")
            }
        }
    }
}
