package app.content

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import app.widget.InputView

object ContentReceiving {
    /** Hands [payload] to [view]; returns what was not consumed, or null. */
    @JvmStatic
    fun performReceive(view: InputView, payload: ContentInfoCompat): Any? =
        ViewCompat.performReceiveContent(view, payload)
}
