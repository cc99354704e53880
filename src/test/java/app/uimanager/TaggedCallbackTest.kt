/*
 * Tests three TaggedCallback uses. Case 0 over an InputView commits IME content through its
 * receive-content listener. Case 0 wrapping another TaggedCallback tags events by SDK name, and
 * case 20 over a scope cache builds its breadcrumbs queue from a file.
 */
package app.uimanager

import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.inputmethod.InputContentInfo
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.compat.PayloadHolder
import app.widget.InputView
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.b2_2
import io.sentry.cache.tape.b_2
import io.sentry.cache.tape.e_2
import io.sentry.protocol.t_2
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TaggedCallbackTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun imeContentIsCommittedOnlyWithPermission() {
        val view = InputView(RuntimeEnvironment.getApplication())
        val got = ArrayList<ContentInfo>()
        // The listener accepts image types and returns null, consuming everything it is given.
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, p -> got.add(p); null }
        val uri = Uri.parse("content://a/1")
        val info = Bundle()
        fun commit(granted: Boolean) = TaggedCallback(0, view).commitInput(PayloadHolder(ClipData.newPlainText("", ""), 2).apply {
            val platform = InputContentInfo(uri, ClipDescription("img", arrayOf("image/png")), Uri.parse("https://l"))
            // A token that the system no longer grants, as when the IME has gone.
            val token = Class.forName("com.android.internal.inputmethod.IInputContentUriToken")
            // When permission is not granted, the token is replaced by a proxy whose every method
            // throws SecurityException, so the permission request fails.
            if (!granted) ReflectionHelpers.setField(platform, "mUriToken", Proxy.newProxyInstance(token.classLoader, arrayOf(token)) { _, _, _ -> throw SecurityException() })
            payload = InputContentInfoCompat.wrap(platform)
        }, 1, info)
        // Granted content is delivered and true is returned. When the permission request throws,
        // false comes back and the listener is not called, so got holds one item.
        assertTrue(commit(true))
        assertFalse(commit(false))
        assertEquals(1, got.size)
        assertEquals(uri, got[0].clip.getItemAt(0).uri)
        assertEquals("https://l", got[0].linkUri.toString())
        // The payload carries the content URI as its clip item, the link URI, and the original
        // InputContentInfo under the androidx extras key.
        assertEquals(uri, got[0].extras!!.getParcelable<InputContentInfo>("androidx.core.view.extra.INPUT_CONTENT_INFO")!!.contentUri)
        // The caller's Bundle is still empty afterwards, so the extras the listener sees are a
        // separate bundle.
        assertTrue(info.isEmpty)
    }

    @Test
    fun eventsAreTaggedBySdkNameAlongTheChain() {
        // The name is set on e through t_2, the event passes through both nested processors, and
        // the resulting tags are read back.
        fun process(name: String) = TaggedCallback(0, TaggedCallback(0, null)).processEvent(b2_2().apply { e = t_2(name) }, null).tags
        // A react-native name gets origin android, and its environment comes from the second
        // segment (native or java). A name without react-native gets no tags at all.
        assertEquals(mapOf("event.origin" to "android", "event.environment" to "native"), process("sentry.native.android.react-native"))
        assertEquals("java", process("sentry.java.android.react-native")["event.environment"])
        assertTrue(process("sentry.java.android").isEmpty())
    }

    @Test
    fun breadcrumbQueueIsRetriedOnAFreshFile() {
        val logged = ArrayList<String>()
        val logger = object : ILogger {
            override fun log(level: SentryLevel, message: String) { logged.add(message) }
            override fun log(level: SentryLevel, message: String, throwable: Throwable) { logged.add(message) }
        }
        val cache = dir.newFolder().path
        // The unreadable content shows that opening the queue rewrites the file instead of
        // failing. Afterwards the file is 4 bytes long and nothing has been logged.
        val file = File(cache, ".scope-cache/breadcrumbs.json").apply { parentFile!!.mkdirs(); writeText("corrupt queue") }
        // Case 20 returns an e_2 backed by the file when it can open it, and a b_2 otherwise.
        fun queue(path: String?) = TaggedCallback(20, io.sentry.cache.g(SentryOptions(logger, 5, path))).c()
        (queue(cache) as e_2).queue.raf.close()
        assertEquals(4, file.length())
        assertTrue(logged.isEmpty())

        // A null cache path gives a b_2 and logs the first of the two messages.
        assertTrue(queue(null) is b_2)
        file.delete()
        // Replacing the file with a directory makes opening fail, so a b_2 is returned again and
        // the failure is logged.
        File(file, "x").apply { parentFile!!.mkdirs(); createNewFile() }
        assertTrue(queue(cache) is b_2)
        assertEquals(listOf("Cache dir is not set, cannot store in scope cache", "Failed to create breadcrumbs queue"), logged)
    }
}
