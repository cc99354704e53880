/*
 * Sets up the Robolectric application for a run and reads back what it shows. prepare installs
 * AndroidKeyStoreStandIn, takes the application, and gives WorkManager an executor that runs work
 * inline. module, bindWidget, widgetView and widgetTexts all go through that same application:
 * module through its React host, and the widget calls through the shadow AppWidgetManager.
 * RecordingPromise stores the outcome that a native module reports, so a caller can print it after
 * the call.
 */
package example

import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.react.bridge.Promise
import com.facebook.react.runtime.ReactHostImpl
import net.dordevio.rsya.MainApplication
import net.dordevio.rsya.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.appwidget.AppWidgetManager
import standin.AndroidKeyStoreStandIn

/** The host's part that the start and the tests share: device stand-ins, WorkManager, lookups. */
object AppHost {
    /** Installs the device stand-ins and a WorkManager that runs work at once; gives the application. */
    fun prepare(): MainApplication {
        // This runs before the application is fetched and before WorkManager starts, so every
        // later step in the run sees it installed.
        AndroidKeyStoreStandIn.install()
        // The cast throws ClassCastException if Robolectric created an application of any other
        // class.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // With SynchronousExecutor, a worker's doWork runs on the thread that dispatches it rather
        // than on a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        return app
    }

    /** A native module by name, as JS reaches it through the host. */
    fun module(app: MainApplication, name: String): Any? = (app.reactHost as ReactHostImpl).reactInstance?.getNativeModule(name)

    /** Binds a widget of the provider to the home screen, as a launcher would; gives its id. */
    fun bindWidget(provider: String, layout: Int): Int =
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
            .createWidget(Class.forName(provider).asSubclass(android.appwidget.AppWidgetProvider::class.java), layout)

    /** The widget as the home screen shows it. */
    fun widgetView(id: Int): View = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id)

    /** What the widget shows: its texts by view id name, in layout order. */
    fun widgetTexts(id: Int): Map<String, String> {
        // The widget view is fetched once, and every id lookup below searches inside it.
        val view = widgetView(id)
        // mapNotNull leaves out ids that the widget's layout lacks. A view that is not a TextView
        // maps to "". The keys come out in WIDGET_IDS order.
        return WIDGET_IDS.mapNotNull { (name, viewId) ->
            view.findViewById<View>(viewId)?.let { name to ((it as? TextView)?.text?.toString() ?: "") }
        }.toMap()
    }

    /**
     * This list fixes both which names widgetTexts can return and the order they come in.
     */
    private val WIDGET_IDS = listOf(
        "title" to R.id.widget_title, "value" to R.id.widget_value,
        "today" to R.id.widget_value_today, "yesterday" to R.id.widget_value_yesterday,
        "month" to R.id.widget_value_month, "year" to R.id.widget_value_year, "status" to R.id.widget_status,
    )
}

/** A promise that keeps how it was settled, as the JS side would see it. */
class RecordingPromise : Promise {
    /**
     * Set by either resolve or reject and never cleared, so a promise that was never called still
     * reads false.
     */
    var settled = false
    /**
     * Holds the resolved value, or the message after a reject.
     */
    var value: Any? = null
    /**
     * Non-null only after a reject, and toString uses it to tell the two outcomes apart.
     */
    var code: String? = null

    override fun resolve(value: Any?) {
        settled = true
        this.value = value
    }

    override fun reject(code: String, message: String) {
        settled = true
        this.code = code
        value = message
    }

    /**
     * The throwable is dropped; only the code and message are kept.
     */
    override fun reject(code: String, message: String, e: Throwable) = reject(code, message)

    /**
     * For example, reject("E", "bad") prints "rejected E: bad". An unsettled promise prints
     * "resolved null".
     */
    override fun toString() = if (code != null) "rejected $code: $value" else "resolved $value"
}
