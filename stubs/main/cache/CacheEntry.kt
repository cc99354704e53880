// Stand-in for Fresco's CountingMemoryCache.Entry (renamed package cache): the state TypedHolder.release uses.
package cache

import references.CloseableReference

class CacheEntry(@JvmField val key: Any?, @JvmField val valueRef: CloseableReference<*>) {
    @JvmField var clientCount: Int = 0
    @JvmField var isOrphan: Boolean = false
}
