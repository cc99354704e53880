// Stand-in for Fresco's DiskCacheConfig (renamed package disk): the settings PlatformHelper.buildPipeline reads.
package disk

import java.io.File
import java.util.function.Supplier

class DiskCacheConfig(
    val version: Int,
    val baseDirectoryName: String,
    val baseDirectoryPathSupplier: Supplier<File>,
    val defaultSizeLimit: Long,
    val lowDiskSpaceSizeLimit: Long,
    val minimumSizeLimit: Long,
    val entryEvictionComparatorSupplier: Supplier<*>,
    val cacheErrorLogger: Any?,
    val cacheEventListener: Any?
)
