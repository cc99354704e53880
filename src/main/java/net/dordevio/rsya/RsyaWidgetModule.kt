/*
 * Bridge module that stores the figures and labels shown by the income home-screen widgets and
 * asks IncomeWidgetUpdater to redraw them. updateIncome and clearData both lock on the
 * IncomeWidgetUpdater object and increment its lastUpdateMillis, so their writes to the
 * rsya_widget_stats preferences and the encrypted widget token never interleave. updateIncome
 * writes only when the caller's token equals the one held in encrypted storage under
 * @active_token. updateTheme writes to a separate appearance preference file and takes no lock.
 */
package net.dordevio.rsya

import android.content.Context

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

import app.widget.IncomeWidgetUpdater

class RsyaWidgetModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "RsyaWidgetModule"

    @ReactMethod
    fun updateIncome(
        todayAmount: Double,
        monthAmount: Double,
        yesterdayAmount: Double,
        yearAmount: Double,
        labels: ReadableMap?,
        accessToken: String?
    ) {
        synchronized(IncomeWidgetUpdater) {
            val context = reactContext.applicationContext
            // If the stored token can't be read, the update is dropped without any error reaching
            // the caller.
            val activeToken = try {
                IncomeWidgetUpdater.SecureStorageAccess.loadEncryptedValue(context, "@active_token")
            } catch (e: Exception) {
                return
            }
            // A mismatch, or a null or blank token, ends the call with nothing written.
            if (activeToken != accessToken || accessToken == null || accessToken.isBlank()) return

            IncomeWidgetUpdater.lastUpdateMillis += 1
            // Amounts are stored as strings from Double.toString, so 1234.5 becomes "1234.5". A
            // missing demo label falls back to Demo.
            val editor = context
                .getSharedPreferences("rsya_widget_stats", Context.MODE_PRIVATE)
                .edit()
                .putString("today_income", todayAmount.toString())
                .putString("month_income", monthAmount.toString())
                .putLong("updated_at", System.currentTimeMillis())
                .putBoolean("refreshing", false)
                .putBoolean("is_demo", accessToken == "demo_token")
                .putString("demo_label", labels?.getString("demo") ?: "Demo")
                .remove("refresh_error_at")

            // NaN or infinite values remove the key, so no earlier figure for that period remains.
            if (yesterdayAmount.isFinite()) {
                editor.putString("yesterday_income", yesterdayAmount.toString())
            } else {
                editor.remove("yesterday_income")
            }
            if (yearAmount.isFinite()) {
                editor.putString("year_income", yearAmount.toString())
            } else {
                editor.remove("year_income")
            }

            IncomeWidgetUpdater.putStringFromMap(editor, "today_label", labels, "today")
            IncomeWidgetUpdater.putStringFromMap(editor, "month_label", labels, "month")
            IncomeWidgetUpdater.putStringFromMap(editor, "yesterday_label", labels, "yesterday")
            IncomeWidgetUpdater.putStringFromMap(editor, "year_label", labels, "year")

            // The demo token is not kept: any saved widget token is removed and auth_enabled ends
            // up false. A failed save also yields false.
            val storedToken = if (accessToken.isBlank() || accessToken == "demo_token") {
                try {
                    IncomeWidgetUpdater.SecureStorageAccess.removeEncryptedValue(context, "widget_token")
                } catch (e: Exception) {
                    // Removal failures are ignored.
                }
                false
            } else {
                try {
                    IncomeWidgetUpdater.SecureStorageAccess.saveEncryptedValue(context, "widget_token", accessToken)
                    true
                } catch (e: Exception) {
                    false
                }
            }

            // apply writes asynchronously, whereas clearData uses commit, which finishes before
            // its widget refresh.
            editor
                .remove("active_token")
                .putBoolean("auth_enabled", storedToken)
                .apply()
            IncomeWidgetUpdater.updateAllWidgets(context)
        }
    }

    @ReactMethod
    fun clearData() {
        synchronized(IncomeWidgetUpdater) {
            IncomeWidgetUpdater.lastUpdateMillis += 1
            try {
                IncomeWidgetUpdater.SecureStorageAccess.removeEncryptedValue(reactContext, "widget_token")
            } catch (e: Exception) {
                // Ignored; the remaining widget state is still cleared.
            }
            // Everything is cleared first, and then auth_enabled is set back explicitly as false.
            reactContext
                .getSharedPreferences("rsya_widget_stats", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .putBoolean("auth_enabled", false)
                .commit()
            IncomeWidgetUpdater.updateAllWidgets(reactContext)
        }
    }

    @ReactMethod
    fun updateTheme(theme: String) {
        // Values other than system, light or dark are ignored without any change.
        if (!listOf("system", "light", "dark").contains(theme)) return

        reactContext
            .getSharedPreferences("rsya_widget_appearance", Context.MODE_PRIVATE)
            .edit()
            .putString("theme", theme)
            .apply()
        IncomeWidgetUpdater.updateAllWidgets(reactContext)
    }
}
