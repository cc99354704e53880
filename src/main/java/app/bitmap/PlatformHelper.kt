/*
 * Static helpers and a lazily created shared instance used as a cache value sizer and a disk cache
 * factory. sizeOf reports a CloseableImage's byte size, and buildPipeline turns a DiskCacheConfig
 * into a DiskStorageCache. The companion tests and parses React pointer-events values and turns an
 * ad request error into a map. It also probes for classes by reflection: the two availability
 * checks both go through loadClass, which logs each failure and returns null rather than throwing.
 */
package app.bitmap

import cache.ValueDescriptor
import com.facebook.react.uimanager.PointerEvents
import com.yandex.mobile.ads.common.AdRequestError
import disk.DiskCacheConfig
import disk.DiskCacheParams
import disk.DiskStorageCache
import disk.DynamicDiskStorage
import image.CloseableImage

import io.sentry.ILogger
import io.sentry.L2_2
import io.sentry.SentryLevel

import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executors

class PlatformHelper : StatsTracker, ValueDescriptor {
    /**
     * Casts to CloseableImage, so any other object fails with ClassCastException.
     */
    override fun sizeOf(obj: Any): Int {
        return (obj as CloseableImage).getSizeInBytes()
    }

    /**
     * Builds dynamic disk storage from the config's version, directory supplier and name, then
     * passes it to DiskStorageCache with the size limits, eviction comparator, event listener, the
     * same error logger and a single-thread executor; every call creates a new executor.
     */
    fun buildPipeline(config: DiskCacheConfig): DiskStorageCache {
        val errorLogger = config.cacheErrorLogger
        val storage = DynamicDiskStorage(config.version, config.baseDirectoryPathSupplier, config.baseDirectoryName, errorLogger)
        val service = Executors.newSingleThreadExecutor()
        val params = DiskCacheParams(config.minimumSizeLimit, config.lowDiskSpaceSizeLimit, config.defaultSizeLimit)
        return DiskStorageCache(
            storage,
            config.entryEvictionComparatorSupplier,
            params,
            config.cacheEventListener,
            errorLogger,
            service
        )
    }

    companion object {
        /**
         * Created on the first read while the class object is locked, so concurrent first reads
         * share one instance; assigning null makes the next read create a fresh one.
         */
        var instance: PlatformHelper? = null
            get() {
                synchronized(PlatformHelper::class.java) {
                    if (field == null) field = PlatformHelper()
                    return field
                }
            }

        /**
         * Identity comparison works because PointerEvents values are enum constants.
         */
        @JvmStatic
        fun isAutoOrBoxOnly(pointerEvents: PointerEvents): Boolean {
            return pointerEvents === PointerEvents.AUTO || pointerEvents === PointerEvents.BOX_ONLY
        }

        @JvmStatic
        fun isAutoOrBoxNone(pointerEvents: PointerEvents): Boolean {
            return pointerEvents === PointerEvents.AUTO || pointerEvents === PointerEvents.BOX_NONE
        }

        /**
         * Returns null instead of throwing, and logs only when a logger is given: a missing class
         * at INFO, and a native link failure or any other failure, such as an error in a static
         * initializer, at ERROR.
         */
        @JvmStatic
        fun loadClass(str: String, logger: ILogger?): Class<*>? {
            return try {
                Class.forName(str)
            } catch (e: ClassNotFoundException) {
                if (logger != null) {
                    logger.log(SentryLevel.INFO, "Class not available: $str")
                }
                null
            } catch (e: UnsatisfiedLinkError) {
                if (logger != null) {
                    logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $str", e)
                }
                null
            } catch (e2: Throwable) {
                if (logger != null) {
                    logger.log(SentryLevel.ERROR, "Failed to initialize $str", e2)
                }
                null
            }
        }

        @JvmStatic
        fun isClassAvailable(str: String, logger: ILogger?): Boolean {
            return loadClass(str, logger) != null
        }

        @JvmStatic
        fun isClassAvailableFor(
            options: L2_2?,
            str: String
        ): Boolean {
            // A null options object means no logger, so failures are not logged.
            return isClassAvailable(str, options?.logger)
        }

        @JvmStatic
        fun toErrorMap(error: AdRequestError): LinkedHashMap<String, Any?> {
            // Insertion-ordered, so code and description always come first and adUnitId, when
            // present, comes last.
            val map = linkedMapOf<String, Any?>(
                Pair("code", error.getCode()),
                Pair("description", error.getDescription())
            )
            // The adUnitId key is left out entirely when the id is null.
            error.getAdUnitId()?.let { str ->
                map["adUnitId"] = str
            }
            return map
        }

        @JvmStatic
        fun parsePointerEvents(str: String?): PointerEvents {
            // Turns a CSS-style name into the enum constant name, for example "box-none" becomes
            // "BOX_NONE". Null gives AUTO, and an unknown name makes valueOf throw
            // IllegalArgumentException. Using Locale.US keeps the upper-casing independent of the
            // device locale.
            return str?.let {
                PointerEvents.valueOf(
                    str.uppercase(
                        Locale.US
                    ).replace("-", "_")
                )
            } ?: PointerEvents.AUTO
        }
    }
}
