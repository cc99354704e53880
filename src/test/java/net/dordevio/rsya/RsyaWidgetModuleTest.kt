/*
 * Binds a summary widget and checks what RsyaWidgetModule draws and stores. updateIncome called
 * with the token saved as @active_token redraws the four figures with digit grouping. It also
 * saves the labels and an encrypted copy of the token. The second test covers other tokens,
 * non-finite figures, the demo token, themes and clearData.
 */
package net.dordevio.rsya

import android.widget.TextView
import app.widget.SecureStorageAccess
import com.facebook.react.bridge.JavaOnlyMap
import example.AppHost
import example.RecordingPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RsyaWidgetModuleTest {
    private val app = AppHost.prepare()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).create().resume()
    private val module = AppHost.module(app, "RsyaWidgetModule") as RsyaWidgetModule
    private val id = AppHost.bindWidget("net.dordevio.rsya.SummaryIncomeWidgetProvider", R.layout.widget_income_summary)

    private fun activate(token: String) =
        (AppHost.module(app, "AccountStorage") as AccountStorageModule).setItem("@active_token", token, RecordingPromise())

    private fun shown() = AppHost.widgetTexts(id).let { t -> listOf("today", "yesterday", "month", "year", "status").map { t[it] } }

    @Test
    fun updateIncomeWithTheActiveTokenRedrawsAndSavesTheTokenEncrypted() {
        activate("a-token")
        // The arguments run today, month, yesterday, year, so 35120.0 appears as month and 980.25
        // as yesterday.
        module.updateIncome(1200.5, 35120.0, 980.25, 402310.75, JavaOnlyMap(mutableMapOf("today" to "Today", "month" to " ")), "a-token")
        val s = shown()
        assertEquals(listOf("1,200.50 ₽", "980.25 ₽", "35,120.00 ₽", "402,310.75 ₽"), s.take(4))
        assertEquals("Обновлено", s[4]!!.substringBefore(' '))
        val p = app.getSharedPreferences("rsya_widget_stats", 0)
        // Only the non-blank today label is saved and the blank month label is dropped. demo_label
        // holds Demo even though it was never passed.
        assertEquals(listOf("Today", null, "Demo"), listOf("today_label", "month_label", "demo_label").map { p.getString(it, null) })
        assertEquals("a-token", SecureStorageAccess.loadEncryptedValue(app, "widget_token"))
        // The token text does not appear in plain form in the encrypted accounts file.
        assertFalse("a-token" in app.getSharedPreferences("rsya_accounts_encrypted_v1", 0).getString("widget_token", "")!!)
    }

    @Test
    fun otherTokensNonFiniteFiguresDemoThemeAndClear() {
        val none = listOf("Нет данных").let { it + it + it + it + it }
        // Neither a null token nor one that differs from the active token draws figures, so every
        // field keeps the no-data text.
        module.updateIncome(5.0, 5.0, 5.0, 5.0, null, null)
        activate("a-token")
        module.updateIncome(5.0, 5.0, 5.0, 5.0, null, "b-token")
        assertEquals(none, shown())
        module.updateIncome(1.0, 2.0, 3.0, 4.0, null, "a-token")
        // NaN and infinity show the no-data text instead of a figure.
        module.updateIncome(1.0, 2.0, Double.NaN, Double.POSITIVE_INFINITY, null, "a-token")
        assertEquals(listOf("1.00 ₽", "Нет данных", "2.00 ₽", "Нет данных"), shown().take(4))

        activate("demo_token")
        module.updateIncome(7.0, 7.0, 7.0, 7.0, null, "demo_token")
        // After an update with demo_token, no widget_token is saved, even though the a-token
        // updates above came first.
        assertNull(SecureStorageAccess.loadEncryptedValue(app, "widget_token"))

        module.updateTheme("dark")
        // After dark, the unknown name neon still leaves the title in the color asserted below.
        module.updateTheme("neon")
        assertEquals(0xFFEDF3FA.toInt(), AppHost.widgetView(id).findViewById<TextView>(R.id.widget_title)!!.currentTextColor)
        module.clearData()
        assertEquals(none, shown())
    }
}
