/*
 * Hands content to an InputView. The return type is Any? because the two branches give different
 * types: the platform ContentInfo on API 31 and up, and ContentInfoCompat below that.
 */
package app.content

import android.os.Build
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import app.widget.InputView

object ContentReceiving {
    /**
     * Hands [payload] to [view]; returns what was not consumed, or null. On API 31+ the platform call is made
     * directly, as ViewCompat does there (ViewCompat's class init needs androidx.core's R, which this build does
     * not make: it makes R for the app alone).
     */
    @JvmStatic
    fun performReceive(view: InputView, payload: ContentInfoCompat): Any? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) view.performReceiveContent(payload.toContentInfo())
        else ViewCompat.performReceiveContent(view, payload)
}
