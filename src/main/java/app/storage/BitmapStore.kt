/*
 * The buckets live in ChannelProvider, where buckets maps a size to its BucketEntry and head and
 * tail order the entries by use. get needs an exact-size bucket, moves that bucket to the head,
 * and takes its first value. pop works from the tail, takes last values, and drops buckets it
 * empties. The bucket structure is guarded by the map's lock and currentItems by this object's
 * lock. The two locks are taken one after the other and never held together.
 */
package app.storage

import android.graphics.Bitmap
import android.util.SparseArray
import app.bitmap.BucketEntry

/**
 * Pooled bitmaps in buckets keyed by byte size (the buckets live in [bucketMap], most recently used
 * first). [currentItems] holds every pooled bitmap once. SizedBitmapPool.put fills both directly.
 */
class BitmapStore(@JvmField val kind: Int) {
    @JvmField
    val currentItems: Any? = HashSet<Any?>()

    @JvmField
    val bucketMap: Any? = ChannelProvider()

    /** Takes a bitmap of [i] bytes, or null when none is pooled. Its bucket becomes the most recent. */
    fun get(i: Int): Bitmap? {
        val map = bucketMap as ChannelProvider
        val value = synchronized(map) {
            // Sizes must match exactly, so a 400-byte request never takes from an 800-byte bucket.
            // The return leaves get directly.
            val entry = (map.buckets as SparseArray<Any?>).get(i) as BucketEntry? ?: return null
            // On an empty bucket this gives null, and the bucket is still moved to the head below.
            val value = entry.values.pollFirst()
            // If the entry is already the head, the relinking is skipped.
            if (map.head !== entry) {
                map.unlink(entry)
                val head = map.head as BucketEntry?
                if (head == null) {
                    map.tail = entry
                } else {
                    entry.next = head
                    head.prev = entry
                }
                map.head = entry
            }
            value
        } ?: return null
        // currentItems is updated under its own lock, after the map's lock is released.
        synchronized(this) { (currentItems as HashSet<Any?>).remove(value) }
        return value as Bitmap
    }

    /** Removes and returns a bitmap of the least recently used bucket, or null when empty. */
    fun pop(): Any? {
        val map = bucketMap as ChannelProvider
        val value = synchronized(map) {
            var value: Any? = null
            // Keeps going past empty buckets, for example ones left behind by get, until a value
            // turns up or the list runs out.
            while (value == null) {
                val entry = map.tail as BucketEntry? ?: break
                value = entry.values.pollLast()
                // Emptied buckets are removed from both the list and buckets, so later size
                // lookups miss them.
                if (entry.values.isEmpty()) {
                    map.unlink(entry)
                    (map.buckets as SparseArray<Any?>).remove(entry.key)
                }
            }
            value
        } ?: return null
        synchronized(this) { (currentItems as HashSet<Any?>).remove(value) }
        return value
    }

    companion object {
        @JvmStatic
        fun isReusable(bitmap: Bitmap): Boolean = !bitmap.isRecycled && bitmap.isMutable
    }
}
