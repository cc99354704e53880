// Stand-in for Fresco's MemoryCache ValueDescriptor (renamed package cache).
package cache

interface ValueDescriptor {
    fun sizeOf(obj: Any): Int
}
