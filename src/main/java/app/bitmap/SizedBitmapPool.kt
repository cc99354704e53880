/*
 * A size-bounded bitmap pool. put takes bitmaps no larger than maxSize, adds them to a BitmapStore
 * in buckets keyed by byte size and ordered most recently used first, and adds their size to
 * currentSize. get first trims the store until currentSize fits within maxSize, then returns a
 * pooled bitmap for the requested size or creates a new one. put and get both require pool to be a
 * BitmapStore, which only the first constructor creates.
 */
package app.bitmap

import android.content.res.TypedArray
import android.graphics.Bitmap
import android.util.SparseArray

import app.storage.BitmapStore
import app.storage.ChannelProvider
import util.BitmapUtil
import widget.EndIconLayout

import java.util.HashSet
import java.util.LinkedList

class SizedBitmapPool : PoolPolicy {

    /**
     * Declared as Any?; put and get cast it to BitmapStore.
     */
    @JvmField
    val pool: Any?

    @JvmField
    val maxSize: Int

    /**
     * Running byte total: put adds to it and get subtracts removed bitmaps. It is updated while
     * this instance is locked.
     */
    @JvmField
    var currentSize: Int = 0

    /**
     * Stored only; nothing in this class reads it.
     */
    @JvmField
    val tracker: Any?

    constructor(maxSize: Int, tracker: PlatformHelper) {
        pool = BitmapStore(1)
        this.maxSize = maxSize
        this.tracker = tracker
    }

    constructor(maxSize: Int, currentSize: Int, pool: String, tracker: String) {
        this.maxSize = maxSize
        this.pool = pool
        this.currentSize = currentSize
        this.tracker = tracker
    }

    constructor(layout: EndIconLayout, attributes: ChannelProvider) {
        this.pool = SparseArray<Any>()
        this.tracker = layout
        val typedArray = attributes.head as TypedArray
        // Reads the resource IDs at indices 28 and 52 of the typed array as maxSize and
        // currentSize, each 0 when absent.
        this.maxSize = typedArray.getResourceId(28, 0)
        this.currentSize = typedArray.getResourceId(52, 0)
    }

    override fun put(value: Any) {
        val bitmap = value as Bitmap
        val size = BitmapUtil.getSizeInBytes(bitmap)
        // A bitmap larger than maxSize is neither stored nor counted.
        if (size <= this.maxSize) {
            val store = this.pool as BitmapStore
            if (BitmapStore.isReusable(bitmap)) {
                // The set of current items rejects duplicates, so a bitmap that is already pooled
                // is not added to a bucket a second time.
                val added = synchronized(store) {
                    (store.currentItems as HashSet<Any?>).add(bitmap)
                }
                if (added) {
                    val map = store.bucketMap as ChannelProvider
                    val bucketSize = BitmapUtil.getSizeInBytes(bitmap)
                    synchronized(map) {
                        // Buckets are keyed by exact byte size; a missing bucket is created as an
                        // unlinked node with an empty list.
                        var entry = (map.buckets as SparseArray<Any?>).get(bucketSize) as BucketEntry?
                        if (entry == null) {
                            val list = LinkedList<Any?>()
                            entry = BucketEntry()
                            entry.prev = null
                            entry.key = bucketSize
                            entry.values = list
                            entry.next = null
                            (map.buckets as SparseArray<Any?>).put(bucketSize, entry)
                        }
                        entry.values.addLast(bitmap)
                        // Move the bucket to the front of the list.
                        if (map.head as BucketEntry? != entry) {
                            // The node is taken out of its current position first, then made the
                            // new head; in an empty list it becomes both head and tail.
                            map.unlink(entry)
                            val head = map.head as BucketEntry?
                            if (head == null) {
                                map.head = entry
                                map.tail = entry
                            } else {
                                entry.next = head
                                head.prev = entry
                                map.head = entry
                            }
                        }
                    }
                }
            }
            // Runs for every bitmap within maxSize, whether or not it was stored above.
            synchronized(this) {
                this.currentSize += size
            }
        }
    }

    override fun get(i: Int): Any {
        synchronized(this) {
            // Trimming happens only here, so the pool can exceed maxSize between calls to get.
            if (this.currentSize > this.maxSize) {
                synchronized(this) {
                    // Drop the least recently used bitmaps until the pool is back within `maxSize`.
                    while (this.currentSize > this.maxSize) {
                        // Stops when the store has nothing left to pop, so currentSize can stay
                        // above maxSize.
                        val bitmap = (this.pool as BitmapStore).pop() as Bitmap? ?: break
                        val size = BitmapUtil.getSizeInBytes(bitmap)
                        this.currentSize -= size
                    }
                }
            }
            // Looks up a bitmap for the requested size i; on a hit, its byte size is taken back
            // out of currentSize.
            val bitmap = (this.pool as BitmapStore).get(i)
            if (bitmap != null) {
                val size = BitmapUtil.getSizeInBytes(bitmap)
                this.currentSize -= size
                return bitmap
            }
            // On a miss, returns a new bitmap 1 pixel wide and i pixels tall in ALPHA_8, which is
            // not counted in currentSize; createBitmap throws if i is not positive.
            return Bitmap.createBitmap(1, i, Bitmap.Config.ALPHA_8)
        }
    }
}
