/*
 * Drives the income home-screen widgets end to end under Robolectric. AppHost prepares
 * MainApplication, binds the Today, Month and Summary providers, and reads back their rendered
 * texts and views. Figures arrive through RsyaWidgetModule.updateIncome and are kept in the
 * rsya_widget_stats preferences. Widgets are redrawn on resize, on a configuration change or on a
 * theme update. Before each test, setUp starts MainActivity and fetches the module, and the tests
 * then check number formatting, the priority of the status line, colours and click intents.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import example.AppHost
import example.RecordingPromise
import net.dordevio.rsya.AccountStorageModule
import net.dordevio.rsya.MainActivity
import net.dordevio.rsya.MainApplication
import net.dordevio.rsya.R
import net.dordevio.rsya.RsyaWidgetModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IncomeWidgetUpdaterTest {
    private lateinit var app: MainApplication
    private lateinit var widgets: RsyaWidgetModule

    @Before
    fun setUp() {
        app = AppHost.prepare()
        Robolectric.buildActivity(MainActivity::class.java).create().resume()
        widgets = AppHost.module(app, "RsyaWidgetModule") as RsyaWidgetModule
    }

    /**
     * The provider class name is built from kind, and every kind except Summary uses
     * widget_income.
     */
    private fun bind(kind: String, layout: Int = R.layout.widget_income) = AppHost.bindWidget("net.dordevio.rsya.${kind}IncomeWidgetProvider", layout)

    private fun update(token: String) {
        (AppHost.module(app, "AccountStorage") as AccountStorageModule).setItem("@active_token", token, RecordingPromise())
        // The first two figures are the ones shown as today and this month.
        widgets.updateIncome(1200.5, 35120.0, 980.25, 402310.75, null, token)
    }

    /**
     * Redraws by reporting the application's current configuration as changed.
     */
    private fun redraw() = app.onConfigurationChanged(app.resources.configuration)

    private fun <T : View> view(id: Int, viewId: Int) = AppHost.widgetView(id).findViewById<T>(viewId)!!

    @Test
    fun providersShowTheStoredFiguresAndRedrawOnResizeOrConfiguration() {
        val (today, month, summary) = listOf(bind("Today"), bind("Month"), bind("Summary", R.layout.widget_income_summary))
        update("t")
        // Figures are shown with grouping commas, two decimals and a ruble sign: 1200.5 becomes
        // 1,200.50 ₽.
        assertEquals(listOf("Сегодня", "1,200.50 ₽"), AppHost.widgetTexts(today).let { listOf(it["title"], it["value"]) })
        assertEquals(listOf("Этот месяц", "35,120.00 ₽"), AppHost.widgetTexts(month).let { listOf(it["title"], it["value"]) })

        // The preference is written directly without notifying any widget, which shows that a
        // redraw reads stored values.
        app.getSharedPreferences("rsya_widget_stats", 0).edit().putString("today_income", "9999.5").commit()
        val size = view<TextView>(today, R.id.widget_value).textSize
        // Shrinking the minimum width to 40 redraws today from preferences, now 9,999.50 ₽, and
        // reduces the value text size.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(today, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 40) })
        assertEquals("9,999.50 ₽", AppHost.widgetTexts(today)["value"])
        assertTrue(view<TextView>(today, R.id.widget_value).textSize < size)
        // Summary is untouched by today's resize until the configuration redraw updates it.
        assertEquals("1,200.50 ₽", AppHost.widgetTexts(summary)["today"])
        redraw()
        assertEquals("9,999.50 ₽", AppHost.widgetTexts(summary)["today"])
    }

    @Test
    fun statusPrefersRefreshingThenDemoThenErrorThenLastUpdate() {
        val id = bind("Today")
        val prefs = app.getSharedPreferences("rsya_widget_stats", 0)
        // Applies the edits to the shared preferences, redraws, and returns the status text. The
        // edits persist into later calls.
        val status = { e: SharedPreferences.Editor.() -> Unit ->
            prefs.edit().apply(e).commit()
            redraw()
            AppHost.widgetTexts(id)["status"]!!
        }
        // With nothing stored, both status and value show the no-data text.
        assertEquals("Нет данных", status {})
        assertEquals("Нет данных", AppHost.widgetTexts(id)["value"])
        // An error timestamp alone shows the error text, and once data exists the text is followed
        // by a separator and the last update time.
        assertEquals("Ошибка обновления", status { putLong("refresh_error_at", 1) })
        update("t")
        val time = status {}.removePrefix("Обновлено ")
        assertEquals("Ошибка обновления · $time", status { putLong("refresh_error_at", 1) })
        // refreshing outranks the error. updateIncome must clear refreshing, since with the demo
        // token the next status shows the demo text over the error until refreshing is set again.
        assertEquals("Обновление…", status { putBoolean("refreshing", true) })
        update("demo_token")
        assertEquals("Демо-данные", status { putLong("refresh_error_at", 1) })
        assertEquals("Обновление…", status { putBoolean("refreshing", true) })
    }

    @Test
    fun themeRecoloursAndClicksOpenTheOverviewOrRefreshTheOwnProvider() {
        val id = bind("Summary", R.layout.widget_income_summary)
        val month = bind("Month")
        // Text colours of the summary widget's year value, year label and status.
        val colours = { listOf(R.id.widget_value_year, R.id.widget_label_year, R.id.widget_status).map { view<TextView>(id, it).currentTextColor } }
        widgets.updateTheme("system")
        // system resolves to the light palette when night mode is off, and light gives the same
        // colours.
        val light = listOf("#172C44", "#60738B", "#60738B").map(Color::parseColor)
        assertEquals(light, colours())
        widgets.updateTheme("dark")
        assertEquals(listOf("#EDF3FA", "#ACBBD0", "#ACBBD0").map(Color::parseColor), colours())
        assertEquals(Color.parseColor("#88B9FF"), view<TextView>(id, R.id.widget_refresh).currentTextColor)
        widgets.updateTheme("light")
        assertEquals(light, colours())

        view<View>(id, R.id.widget_root).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("rsya://overview", started.dataString)
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Month's refresh button broadcasts to its own provider class once the looper has run.
        view<View>(month, R.id.widget_refresh).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("net.dordevio.rsya.MonthIncomeWidgetProvider", shadowOf(app).broadcastIntents.last().component!!.className)
    }

    @Test
    fun systemThemeFollowsNightMode() {
        // The night qualifier is set before binding, so system resolves to the dark text colour
        // and the dark background.
        RuntimeEnvironment.setQualifiers("+night")
        val id = bind("Today")
        widgets.updateTheme("system")
        assertEquals(Color.parseColor("#EDF3FA"), view<TextView>(id, R.id.widget_value).currentTextColor)
        assertEquals(R.drawable.widget_background_dark, shadowOf(view<View>(id, R.id.widget_root).background).createdFromResId)
    }
}
