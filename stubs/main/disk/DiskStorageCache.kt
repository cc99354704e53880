// Stand-in for Fresco's DiskStorageCache (renamed package disk): keeps the parts it is built from.
package disk

import java.util.concurrent.Executor
import java.util.function.Supplier

class DiskStorageCache(
    val storage: DynamicDiskStorage,
    val entryEvictionComparatorSupplier: Supplier<*>,
    val params: DiskCacheParams,
    val cacheEventListener: Any?,
    val cacheErrorLogger: Any?,
    val executor: Executor
)
