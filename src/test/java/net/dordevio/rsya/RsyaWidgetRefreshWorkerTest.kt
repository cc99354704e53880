/*
 * Runs the widget refresh from end to end. Three widgets are bound, the test server is started
 * with token t, and the JS-side state is seeded through AccountStorage and updateIncome before
 * each test. refresh taps the first widget's refresh button, lets the main looper run the
 * rsya-widget-refresh work, and reads the summary widget. The cases cover the four period
 * requests, host fallback, a rejected token and a JS update arriving mid-fetch.
 */
package net.dordevio.rsya

import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import example.AppHost
import example.RecordingPromise
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StatisticsServer
import java.net.CookieHandler
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class RsyaWidgetRefreshWorkerTest {
    private lateinit var app: MainApplication
    private lateinit var ids: List<Int>
    private lateinit var server: StatisticsServer
    private val hosts = StatisticsServer.HOSTS

    @Before
    fun setUp() {
        app = AppHost.prepare()
        Robolectric.buildActivity(MainActivity::class.java).create().resume()
        server = StatisticsServer.start("t")
        ids = listOf("Today" to R.layout.widget_income, "Month" to R.layout.widget_income, "Summary" to R.layout.widget_income_summary)
            .map { (kind, layout) -> AppHost.bindWidget("net.dordevio.rsya.${kind}IncomeWidgetProvider", layout) }
        // Every test starts with 1.0 in all four figures under the active token t.
        js(1.0)
    }

    @After
    fun tearDown() = server.stop()

    private fun js(v: Double, token: String = "t") {
        (AppHost.module(app, "AccountStorage") as AccountStorageModule).setItem("@active_token", token, RecordingPromise())
        (AppHost.module(app, "RsyaWidgetModule") as RsyaWidgetModule).updateIncome(v, v, v, v, null, token)
    }

    private fun refresh(): Map<String, String> {
        // Clears the recorded requests so each refresh is judged on its own.
        server.requests.clear()
        AppHost.widgetView(ids[0]).findViewById<View>(R.id.widget_refresh)!!.performClick()
        // Runs pending main-looper tasks so the work has finished and redrawn before the widgets
        // are read.
        ShadowLooper.idleMainLooper()
        return AppHost.widgetTexts(ids[2])
    }

    /**
     * Formats a value as the widgets show it, so 1234.5 becomes 1,234.50 ₽.
     */
    private fun amount(v: Double) = "%,.2f ₽".format(java.util.Locale.US, v)

    private fun state() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("rsya-widget-refresh").get().single().state

    @Test
    fun refreshTapFetchesTheFourPeriodsAndEveryWidgetShowsThem() {
        val s = refresh()
        val periods = listOf("today", "yesterday", "thismonth", "thisyear")
        // The four periods are requested in order from the first host only, each with an OAuth
        // header for the active token.
        assertEquals(periods.map { StatisticsServer.Request(hosts[0], it, "OAuth t") }, server.requests)
        assertEquals(periods.map { amount(server.expected(it)!!) }, listOf("today", "yesterday", "month", "year").map { s[it] })
        assertEquals(s["today"], AppHost.widgetTexts(ids[0])["value"])
        // The second widget uses the same layout as the first but shows the month figure.
        assertEquals(s["month"], AppHost.widgetTexts(ids[1])["value"])
        ids.forEach { assertTrue(AppHost.widgetTexts(it)["status"]!!.startsWith("Обновлено ")) }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
    }

    @Test
    fun aFailingFirstHostFallsThroughButARejectedTokenStopsWithTheOldFigures() {
        server.failingHosts += hosts[0]
        assertEquals(amount(server.expected("thisyear")!!), refresh()["year"])
        // The failing first host is tried first, then the second host, which supplies the year
        // figure.
        assertEquals(hosts, server.requests.take(2).map { it.host })
        server.failingHosts.clear()
        // Makes other the active token. The server, started with t, refuses it, so only one
        // request is made. The widget keeps 1.0 and shows an error status, and the work ends
        // FAILED.
        js(1.0, "other")
        val s = refresh()
        assertEquals(listOf(hosts[0]), server.requests.map { it.host })
        assertEquals(amount(1.0), s["year"])
        assertTrue(s["status"]!!.startsWith("Ошибка обновления · "))
        assertEquals(WorkInfo.State.FAILED, state())
    }

    @Test
    fun anUpdateFromJsDuringTheFetchWinsOverTheFetchedFigures() {
        var seen = ""
        // Called by the JDK's HTTP client on each request, i.e. while the worker fetches.
        CookieHandler.setDefault(object : CookieHandler() {
            override fun get(uri: URI, headers: Map<String, List<String>>): Map<String, List<String>> {
                // The first request records the status shown during the fetch, and every request
                // pushes 7.0 from JS.
                if (seen.isEmpty()) seen = AppHost.widgetTexts(ids[2])["status"]!!
                js(7.0)
                return emptyMap()
            }

            override fun put(uri: URI, headers: Map<String, List<String>>) {}
        })
        val s = try { refresh() } finally { CookieHandler.setDefault(null) }
        assertEquals("Обновление…", seen)
        // All four periods are still fetched, yet the widgets end with 7.0 rather than the fetched
        // figures.
        assertEquals(4, server.requests.size)
        assertEquals(listOf(amount(7.0), amount(7.0)), listOf(s["year"], AppHost.widgetTexts(ids[0])["value"]))
    }
}
