package app.input

import android.content.ClipDescription
import android.net.Uri

/** Content an IME commits: a content URI with its description and an optional link. */
interface InputContent {
    fun requestPermission()
    fun unwrap(): Any?
    fun getDescription(): ClipDescription
    fun getContentUri(): Uri
    fun getLinkUri(): Uri?
}
