// Stand-in for Fresco's CountingMemoryCache (renamed package cache): the members TypedHolder.release calls.
package cache

import references.CloseableReference

/** Keeps at most [maxExclusiveEntries] entries that no client uses. */
class CountingMemoryCache(private val maxExclusiveEntries: Int) {
    @JvmField val exclusiveEntries = LinkedHashMap<Any?, CacheEntry>()

    /** The entry's value reference when it is orphaned and unused, else null. */
    @Synchronized
    fun referenceToClose(entry: CacheEntry): CloseableReference<*>? =
        if (entry.isOrphan && entry.clientCount == 0) entry.valueRef else null

    /** Cache parameters are fixed at construction. */
    fun maybeUpdateCacheParams() {
    }

    /** Drops the oldest unused entries beyond the limit and closes their values. */
    fun maybeEvictEntries() {
        // Counts only unused entries here, where Fresco's eviction also bounds their total size in
        // bytes.
        val evicted = ArrayList<CacheEntry>()
        synchronized(this) {
            val it = exclusiveEntries.values.iterator()
            while (exclusiveEntries.size > maxExclusiveEntries && it.hasNext()) {
                val entry = it.next()
                it.remove()
                entry.isOrphan = true
                evicted.add(entry)
            }
        }
        for (entry in evicted) CloseableReference.closeSafely(referenceToClose(entry))
    }
}
