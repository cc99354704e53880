// Stand-in for Fresco's DiskStorageCache.Params (renamed package disk): the size limits.
package disk

class DiskCacheParams(
    val cacheSizeLimitMinimum: Long,
    val lowDiskSpaceCacheSizeLimit: Long,
    val defaultCacheSizeLimit: Long
)
