/*
 * Tests ResultMapper cases. Case 26 decides whether a cache map entry has expired and closes the
 * item when it has. Cases 28 and 29 cast a stack entry to one of its kinds and read from it.
 */
package app.callbacks

import app.uimanager.ActivityState
import app.uimanager.FragmentContent
import app.uimanager.FragmentEntry
import app.uimanager.ViewEntry
import cache.CacheItem
import java.io.Closeable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultMapperTest {
    @Test
    fun cacheItemExpiresFromExpiresAtAndIsClosedEvenIfCloseFails() {
        var closed = 0
        val expired = ResultMapper(26)
        // Each entry wraps a Closeable that counts its closes and can throw IOException, which
        // shows that a failing close is absorbed.
        fun entry(at: Long, fails: Boolean = false) =
            mapOf("k" to CacheItem(Closeable { closed++; if (fails) throw IOException() }, at)).entries.first()
        // An expiry one minute ahead is not expired, and the item stays open.
        assertEquals(false, expired(entry(System.currentTimeMillis() + 60_000)))
        assertEquals(0, closed)
        // An expiry at or before the current time counts as expired.
        assertEquals(true, expired(entry(System.currentTimeMillis())))
        // The IOException from close does not escape, and the result is still true, bringing the
        // close count to 2.
        assertEquals(true, expired(entry(0, true)))
        assertEquals(2, closed)
    }

    @Test
    fun mapsStackEntries() {
        val f = FragmentEntry(FragmentContent())
        val v = ViewEntry()
        // Case 28 returns a ViewEntry unchanged and rejects a FragmentEntry with a cast failure.
        // Case 29 does the reverse and reports whether the fragment content's activityState is
        // INACTIVE.
        assertSame(v, ResultMapper(28)(v))
        assertThrows(ClassCastException::class.java) { ResultMapper(28)(f) }
        assertEquals(false, ResultMapper(29)(f))
        f.content.activityState = ActivityState.INACTIVE
        assertEquals(true, ResultMapper(29)(f))
        assertThrows(ClassCastException::class.java) { ResultMapper(29)(v) }
    }
}
