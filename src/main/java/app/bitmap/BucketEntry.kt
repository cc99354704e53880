/*
 * One bucket in the size list: key is the byte size, values the pooled items, prev and next the
 * neighbours.
 */
package app.bitmap

import java.util.LinkedList

/** A node of the doubly linked list of same-size buckets kept by ChannelProvider. */
class BucketEntry {
    @JvmField var prev: BucketEntry? = null
    @JvmField var key: Int = 0
    @JvmField var values: LinkedList<Any?> = LinkedList()
    @JvmField var next: BucketEntry? = null
}
