// Stand-in for Fresco's DynamicDefaultDiskStorage (renamed package disk): keeps its settings.
package disk

import java.io.File
import java.util.function.Supplier

class DynamicDiskStorage(
    val version: Int,
    val baseDirectoryPathSupplier: Supplier<File>,
    val baseDirectoryName: String,
    val cacheErrorLogger: Any?
)
