// Stand-in for Fresco's CloseableReference (renamed package references): closing releases the value once.
package references

class CloseableReference<T>(private val value: T, private val releaser: ResourceReleaser) {
    private var closed = false

    /**
     * Unlike Fresco, releases without counting shared references.
     */
    fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        releaser.release(value)
    }

    companion object {
        @JvmStatic
        fun closeSafely(ref: CloseableReference<*>?) {
            ref?.close()
        }
    }
}
