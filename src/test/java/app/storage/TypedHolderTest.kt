/*
 * Covers four more TypedHolder cases. Case 6 releases a client of a CountingMemoryCache entry, one
 * wrapper sets a ViewManager's props by name, and one lists tags from WorkDatabase_Impl. A
 * StringBuilder-backed helper builds key=value text, and case 3 formats two strings.
 */
package app.storage

import android.view.View
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.WorkManagerImpl
import cache.CacheEntry
import cache.CountingMemoryCache
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.uimanager.ViewManager
import example.AppHost
import net.dordevio.rsya.RsyaWidgetRefreshWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import references.CloseableReference
import references.ResourceReleaser
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    @Test
    fun releaseReturnsUnusedEntriesAndClosesOrphans() {
        val closed = ArrayList<Any?>()
        val cache = CountingMemoryCache(5)
        // Each entry's reference adds its value to closed when it is released, which makes closing
        // observable.
        fun entry(key: String, clients: Int, orphan: Boolean) =
            CacheEntry(key, CloseableReference(key, object : ResourceReleaser {
                override fun release(value: Any?) { closed.add(value) }
            })).apply { clientCount = clients; isOrphan = orphan }
        val kept = entry("kept", 2, false)
        val gone = entry("gone", 1, true)
        // The release drops clientCount from 2 to 1, and while a client still holds the entry it
        // does not go into exclusiveEntries.
        TypedHolder(kept, 6, cache).release(null)
        assertEquals(listOf(1, 0), listOf(kept.clientCount, cache.exclusiveEntries.size))
        TypedHolder(kept, 6, cache).release(null)
        // kept reaches 0 clients and, since it is not an orphan, moves into exclusiveEntries. gone
        // is an orphan, so at 0 it is closed instead of cached.
        TypedHolder(gone, 6, cache).release(null)
        assertEquals(listOf(0, 0), listOf(kept.clientCount, gone.clientCount))
        assertEquals(listOf("kept"), cache.exclusiveEntries.keys.toList())
        assertEquals(listOf("gone"), closed)
        // Releasing an entry that is already at 0 clients fails with IllegalStateException rather
        // than going negative.
        assertThrows(IllegalStateException::class.java) { TypedHolder(gone, 6, cache).release(null) }
    }

    /**
     * Each setter is named set plus the capitalised prop name and takes the view first. This is
     * how setProperty reaches setLabel for "label".
     */
    class Manager : ViewManager<View, Any>() {
        val got = ArrayList<Any?>()
        override fun getName() = "Chart"
        fun setLabel(view: View, value: String) = got.add(value)
        fun setBroken(view: View, value: Boolean): Unit = error("bad")
    }

    @Test
    fun setsPropsThroughTheSetterTable() {
        val m = Manager()
        val h = TypedHolder(m)
        val v = View(RuntimeEnvironment.getApplication())
        h.setProperty(v, "label", "Income")
        // A prop with no matching setter is ignored without error.
        h.setProperty(v, "unknown", 1)
        assertEquals(listOf("Income"), m.got)
        // An exception inside a setter is wrapped in JSApplicationIllegalArgumentException, whose
        // message names the prop and the manager's getName().
        val e = assertThrows(JSApplicationIllegalArgumentException::class.java) { h.setProperty(v, "broken", true) }
        assertEquals("Error while updating property 'broken' of a view managed by: Chart", e.message)
    }

    @Test
    fun tagsOfAWorkSpecAndText() {
        val app = AppHost.prepare()
        val r = OneTimeWorkRequest.Builder(RsyaWidgetRefreshWorker::class.java).addTag("a").addTag("b")
            .setInitialDelay(1, TimeUnit.HOURS).build()
        WorkManager.getInstance(app).enqueue(r).result.get()
        val h = TypedHolder(WorkManagerImpl.getInstance(app).workDatabase as WorkDatabase_Impl)
        // The worker class name is stored as a tag alongside the explicit ones, and an unknown id
        // gives an empty list.
        assertEquals(setOf("a", "b", RsyaWidgetRefreshWorker::class.java.name), h.getTagsForWorkSpec(r.stringId).toSet())
        assertEquals(listOf<String>(), h.getTagsForWorkSpec("none"))
        val t = TypedHolder(StringBuilder())
        // appendPair takes the value first and the name second, and a null value prints as null.
        t.appendPair(1, "a")
        t.appendPair(null, "b")
        assertEquals("StringBuilder{a=1, b=null}", t.toString())
        // Case 3 prints the first string followed by the third in parentheses.
        assertEquals("target(extra)", TypedHolder("target", 3, "extra").toString())
    }
}
