/*
 * Wraps the platform content builder behind ContentBuilder. setLinkUri, setExtras and build each
 * cast payload to ContentInfo.Builder, so they only work while payload still holds that builder.
 */
package app.compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import androidx.core.view.ContentInfoCompat
import app.content.ContentBuilder

/**
 * Holds a [payload]: the platform ContentInfo.Builder when built as a builder (API 31+), or the
 * IME's input content (an InputContentInfoCompat) when it carries committed content.
 */
class PayloadHolder(clip: ClipData, source: Int) : ContentBuilder {
    /**
     * Starts as a new builder for the given clip and source.
     */
    @JvmField
    var payload: Any? = ContentInfo.Builder(clip, source)

    override fun setLinkUri(uri: Uri?) {
        (payload as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun setExtras(extras: Bundle?) {
        (payload as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Converts the platform ContentInfo into its androidx form.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.toContentInfoCompat((payload as ContentInfo.Builder).build())
}
