/*
 * Completes a CSV file pick started by RsyaImportModule. It matches the result by request code,
 * takes the module's pending promise, and resolves or rejects it. A picked file is handed to
 * module.process on module.worker.
 */
package app.widget

import android.app.Activity
import android.content.Intent
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseActivityEventListener
import net.dordevio.rsya.RsyaImportModule

internal class CsvImportListener(private val module: RsyaImportModule) : BaseActivityEventListener() {
  override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
    if (requestCode != RsyaImportModule.REQUEST) return
    // The pending promise is cleared before it is settled, so a repeated result for the same
    // request returns here and never settles a promise twice.
    val promise = module.pending ?: return
    module.pending = null
    // Cancelling resolves with {cancelled: true} rather than rejecting, so callers can tell a
    // cancel apart from an error.
    if (resultCode != Activity.RESULT_OK) {
      val result = Arguments.createMap()
      result.putBoolean("cancelled", true)
      promise.resolve(result)
      return
    }
    val uri = intent?.data
    if (uri == null) {
      promise.reject("invalid", "Unable to read CSV")
      return
    }
    module.worker.execute { module.process(uri, promise) }
  }
}
