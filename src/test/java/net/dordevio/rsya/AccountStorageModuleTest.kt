/*
 * Drives AccountStorageModule through its promise methods on a started app. It covers a set, get
 * and remove round trip, fresh ids from createState, and rejection of stored values that were
 * copied to another key or are not ciphertext. Each call settles a RecordingPromise, and its text
 * form, such as "resolved null", shows how the call ended.
 */
package net.dordevio.rsya

import example.AppHost
import example.RecordingPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountStorageModuleTest {
    private val app = AppHost.prepare()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).create().resume()
    private val storage = AppHost.module(app, "AccountStorage") as AccountStorageModule

    private fun get(key: String) = RecordingPromise().also { storage.getItem(key, it) }.toString()

    @Test
    fun setGetRemoveRoundTripAndFreshState() {
        assertEquals("resolved null", RecordingPromise().also { storage.setItem("@accounts", "[{\"id\":1}]", it) }.toString())
        assertEquals("resolved [{\"id\":1}]", get("@accounts"))
        assertEquals("resolved null", RecordingPromise().also { storage.removeItem("@accounts", it) }.toString())
        assertEquals("resolved null", get("@accounts"))
        // Two calls must give different strings, each 36 characters long.
        val ids = List(2) { RecordingPromise().also { storage.createState(it) }.value as String }
        assertNotEquals(ids[0], ids[1])
        assertEquals(36, ids[0].length)
    }

    @Test
    fun copiedOrMalformedValuesReject() {
        storage.setItem("a", "secret", RecordingPromise())
        val p = app.getSharedPreferences("rsya_accounts_encrypted_v1", 0)
        // Copies the value stored under a to b unchanged and writes plain text under c. Reading b
        // must still fail, so a stored value only reads back under the key it was written for.
        p.edit().putString("b", p.getString("a", null)).putString("c", "junk").commit()
        assertEquals("resolved secret", get("a"))
        assertEquals("rejected storage: Secure storage unavailable", get("b"))
        assertEquals("rejected storage: Secure storage unavailable", get("c"))
    }
}
