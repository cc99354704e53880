// Stand-in for a renamed file cache cache.FileCache (not served): only the members the app calls.
package cache

object FileCache {
    const val TAG = "FileCache"
}
