/*
 * Runs the app once from launch to destroy, and prints what each step returns. The run prepares
 * the host and resumes MainActivity so the React host exists. It then calls the native modules the
 * way JS would and binds three widgets. It pushes figures into them, refreshes against
 * StatisticsServer, and shares a CSV. The token is saved first and the server is started with that
 * same token, so storage, widgets and server all agree on it.
 */
package example

import android.view.View
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.runtime.ReactHostImpl
import net.dordevio.rsya.AccountStorageModule
import net.dordevio.rsya.AppInfoModule
import net.dordevio.rsya.MainActivity
import net.dordevio.rsya.R
import net.dordevio.rsya.RsyaExportModule
import net.dordevio.rsya.RsyaWidgetModule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StatisticsServer

/**
 * The app's start, with Robolectric as the Android host: the host's part only. Run it with the README's start
 * command; it prints each step and what came back.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // This must come before the activity is built, so WorkManager is already set up when
        // anything enqueues work.
        val app = AppHost.prepare()
        println("[start] application ${app.javaClass.simpleName} created")

        // Creating and resuming MainActivity is what brings up the React instance that the module
        // lookups below depend on.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().resume()
        val host = app.reactHost as ReactHostImpl
        println("[start] MainActivity created and resumed; React host ${host.javaClass.simpleName}, modules ${host.reactInstance?.modules?.keys}")

        // The cast fails if no module is registered under that name, because module then returns
        // null.
        val appInfo = AppHost.module(app, "AppInfo") as AppInfoModule
        println("[js] AppInfo constants: ${appInfo.getConstants()}")

        val token = "start-token"
        val storage = AppHost.module(app, "AccountStorage") as AccountStorageModule
        // Each promise is printed right after its call. If a module settled it later, it would
        // print as "resolved null".
        val saved = RecordingPromise().also { storage.setItem("@active_token", token, it) }
        val read = RecordingPromise().also { storage.getItem("@active_token", it) }
        println("[js] AccountStorage.setItem(@active_token): $saved; getItem: $read")

        // Today and Month share the widget_income layout; Summary has its own summary layout.
        val widgets = listOf(
            AppHost.bindWidget("net.dordevio.rsya.TodayIncomeWidgetProvider", R.layout.widget_income),
            AppHost.bindWidget("net.dordevio.rsya.MonthIncomeWidgetProvider", R.layout.widget_income),
            AppHost.bindWidget("net.dordevio.rsya.SummaryIncomeWidgetProvider", R.layout.widget_income_summary),
        )
        // The labels map is handed over as a JS object would be, with the same token that was
        // stored above.
        val labels = JavaOnlyMap(mutableMapOf("today" to "Today", "demo" to "Demo"))
        (AppHost.module(app, "RsyaWidgetModule") as RsyaWidgetModule).updateIncome(1200.5, 35120.0, 980.25, 402310.75, labels, token)
        widgets.forEach { println("[widget $it] after updateIncome: ${AppHost.widgetTexts(it)}") }

        // The server accepts the same token that the widgets were given.
        val server = StatisticsServer.start(token)
        try {
            // The !! throws if the first widget's layout has no refresh button.
            AppHost.widgetView(widgets[0]).findViewById<View>(R.id.widget_refresh)!!.performClick()
            // Runs the main-thread work that the click posted, so the refresh finishes before the
            // requests are counted.
            ShadowLooper.idleMainLooper()
            println("[stats] statistics stand-in answered ${server.requests.size} requests")
            widgets.forEach { println("[widget $it] after refresh: ${AppHost.widgetTexts(it)}") }
        } finally {
            // Stopped in finally, so a failed click or refresh still releases the server.
            server.stop()
        }

        // The CSV text and the chooser title are passed straight through to shareCsv.
        val shared = RecordingPromise()
        (AppHost.module(app, "RsyaExportModule") as RsyaExportModule).shareCsv("income report", "date,amount\n2026-12-01,100\n", "Share", shared)
        // Lets any main-thread work posted by shareCsv run before the promise is printed.
        ShadowLooper.idleMainLooper()
        println("[js] RsyaExportModule.shareCsv: $shared")

        activity.pause()
        // Prints the React context's lifecycle state as it stands after the pause.
        println("[start] paused; React context ${host.currentReactContext?.lifecycleState}")
        activity.destroy()
        // Reads the activity reference that the host holds once the activity is destroyed.
        println("[start] destroyed; current activity ${host.activity.get()}")
    }
}
