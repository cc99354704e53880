/*
 * One class with several roles. baggage serves trace propagation. head, tail and buckets form
 * BitmapStore's size list, with head also serving as the TypedArray of a styled-attributes holder.
 */
package app.storage

import android.util.SparseArray
import app.bitmap.BucketEntry

/**
 * Holds the trace baggage (an io.sentry.c) that propagation writes into.
 */
class ChannelProvider {
    @JvmField
    var baggage: Any? = null

    // Bitmap buckets (BitmapStore): size → BucketEntry, most recently used first from head.
    // As a styled-attributes holder, head is the TypedArray.
    @JvmField
    var head: Any? = null

    /**
     * The least recently used bucket; BitmapStore.pop drains from here.
     */
    @JvmField
    var tail: Any? = null

    /**
     * Maps a byte size to its BucketEntry.
     */
    @JvmField
    val buckets: Any? = SparseArray<Any?>()

    /** Detaches [entry] from the bucket list; a no-op for an entry that is not linked. */
    fun unlink(entry: BucketEntry) {
        // For example, unlinking B from A⇄B⇄C joins A⇄C, and moves head or tail when B was one of
        // them.
        val prev = entry.prev
        val next = entry.next
        if (prev != null) prev.next = next
        if (next != null) next.prev = prev
        if (head === entry) head = next
        if (tail === entry) tail = prev
        // Clearing the links keeps a later relink from carrying stale neighbours.
        entry.prev = null
        entry.next = null
    }
}
