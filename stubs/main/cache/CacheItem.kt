// Stand-in for a renamed file cache's entry cache.CacheItem (not served): only the members the app calls.
package cache

import java.io.Closeable

class CacheItem(@JvmField val file: Closeable, @JvmField val expiresAt: Long)
