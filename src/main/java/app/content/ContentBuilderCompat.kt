/*
 * Keeps the link URI and extras until build, then passes them, with the flags, to the androidx
 * builder.
 */
package app.content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Content builder for API levels below 31. */
class ContentBuilderCompat(@JvmField val flags: Int) : ContentBuilder {
    /**
     * Must be assigned before build; otherwise build throws UninitializedPropertyAccessException.
     */
    lateinit var clip: ClipData

    /**
     * Defaults to 0 when never set.
     */
    @JvmField
    var source: Int = 0

    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * Only the values set at the moment build runs are used; a later setter call needs another
     * build.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip, source).setFlags(flags).setLinkUri(linkUri).setExtras(extras).build()
}
