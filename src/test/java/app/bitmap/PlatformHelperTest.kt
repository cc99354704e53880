/*
 * Tests three parts of PlatformHelper. It builds a disk cache pipeline from DiskCacheConfig, and
 * maps pointer-event strings and ad errors. It also loads classes and logs each kind of failure.
 * Native and Broken throw from their static init, which gives the two ways loading can fail.
 */
package app.bitmap

import com.facebook.react.uimanager.PointerEvents
import com.facebook.react.uimanager.PointerEvents.AUTO
import com.facebook.react.uimanager.PointerEvents.BOX_NONE
import com.facebook.react.uimanager.PointerEvents.BOX_ONLY
import com.facebook.react.uimanager.PointerEvents.NONE
import com.yandex.mobile.ads.common.AdRequestError
import disk.DiskCacheConfig
import image.CloseableImage
import io.sentry.ILogger
import io.sentry.L2_2
import io.sentry.SentryLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.util.function.Supplier

class PlatformHelperTest {
    /**
     * Its init throws as soon as the class is initialised, so a lookup that initialises it sees a
     * link error.
     */
    object Native {
        init { throw UnsatisfiedLinkError("no lib") }
    }

    object Broken {
        init { throw IllegalStateException("boom") }
    }

    @Test
    fun buildsADiskCachePipeline() {
        val dir = Supplier { File("cache") }
        val cmp = Supplier { "lru" }
        val config = DiskCacheConfig(2, "images", dir, 300, 200, 100, cmp, "log", "events")
        val c = PlatformHelper().buildPipeline(config)
        assertEquals(listOf(2, dir, "images", "log"), c.storage.run { listOf(version, baseDirectoryPathSupplier, baseDirectoryName, cacheErrorLogger) })
        assertEquals(listOf(100L, 200L, 300L), c.params.run { listOf(cacheSizeLimitMinimum, lowDiskSpaceCacheSizeLimit, defaultCacheSizeLimit) })
        assertEquals(listOf(cmp, "events", "log"), listOf(c.entryEvictionComparatorSupplier, c.cacheEventListener, c.cacheErrorLogger))
        // Each buildPipeline call makes a new executor.
        assertNotSame(c.executor, PlatformHelper().buildPipeline(config).executor)
        // sizeOf returns the image's getSizeInBytes.
        assertEquals(42, PlatformHelper().sizeOf(object : CloseableImage { override fun getSizeInBytes() = 42 }))
    }

    @Test
    fun pointerEventsAndAdErrorMap() {
        // A null string maps to AUTO, and an unknown value such as "all" throws.
        assertEquals(listOf(BOX_NONE, AUTO, BOX_ONLY, NONE), listOf("box-none", null, "box-only", "none").map(PlatformHelper::parsePointerEvents))
        assertThrows(IllegalArgumentException::class.java) { PlatformHelper.parsePointerEvents("all") }
        assertEquals(listOf(BOX_ONLY, AUTO), PointerEvents.values().filter(PlatformHelper::isAutoOrBoxOnly))
        assertEquals(listOf(BOX_NONE, AUTO), PointerEvents.values().filter(PlatformHelper::isAutoOrBoxNone))
        // Without an ad unit id, that key is left out of the map and the description becomes "".
        assertEquals("{code=3, description=No fill, adUnitId=R-1}", PlatformHelper.toErrorMap(AdRequestError(3, "No fill", "R-1")).toString())
        assertEquals("{code=1, description=}", PlatformHelper.toErrorMap(AdRequestError(1)).toString())
    }

    @Test
    fun classLookupLogsEachFailure() {
        val logs = ArrayList<String>()
        // The logger is set here and then passed to the lookups.
        val options = L2_2()
        options.logger = object : ILogger {
            override fun log(level: SentryLevel, message: String) { logs += "$level $message" }
            override fun log(level: SentryLevel, message: String, throwable: Throwable) { logs += "$level $message: ${throwable.message}" }
        }
        assertSame(File::class.java, PlatformHelper.loadClass("java.io.File", options.logger))
        // Null options give false without logging anything.
        assertFalse(PlatformHelper.isClassAvailableFor(null, "no.Such"))
        assertTrue(PlatformHelper.isClassAvailableFor(options, "java.io.File"))
        val n = Native::class.java.name
        val b = Broken::class.java.name
        // A missing class is logged at INFO, and link and init failures at ERROR. Broken shows ":
        // null" because ExceptionInInitializerError, which wraps the init failure, has a null
        // message.
        listOf("no.Such", n, b).forEach { assertFalse(PlatformHelper.isClassAvailableFor(options, it)) }
        assertEquals(listOf("INFO Class not available: no.Such", "ERROR Failed to load (UnsatisfiedLinkError) $n: no lib",
            "ERROR Failed to initialize $b: null"), logs)
    }
}
