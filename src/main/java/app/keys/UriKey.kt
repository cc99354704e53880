/*
 * Cache keys that can check themselves against a given URI.
 */
package app.keys

import android.net.Uri

/** A cache key that can tell whether it stands for a URI. */
interface UriKey {
    fun matches(uri: Uri): Boolean
}
