/*
 * Reads the token through IncomeWidgetUpdater and skips the run when there is no token, in demo
 * mode, or when auth is off. It marks the widgets as refreshing and redraws them. It then notes
 * lastUpdateMillis as a generation, fetches four periods, and stores them only if that generation
 * is unchanged. Every lock is taken on the IncomeWidgetUpdater object, and finish always clears
 * the refreshing flag and redraws.
 */
package net.dordevio.rsya

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.widget.IncomeWidgetUpdater
import app.widget.StatisticsRejectedException

/**
 * Fetches the four income figures with the stored widget token and redraws every widget. An
 * update from the app that lands while the fetch runs wins over the fetched figures.
 */
class RsyaWidgetRefreshWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        val prefs = context.getSharedPreferences("rsya_widget_stats", Context.MODE_PRIVATE)
        // Any failure to load the token counts as no token.
        val token = try {
            IncomeWidgetUpdater.SecureStorageAccess.loadEncryptedValue(context, "widget_token")
        } catch (e: Exception) {
            null
        }
        // Skipped runs still call finish, so a stale refreshing flag is cleared, and they report
        // success so they are not retried.
        if (token.isNullOrBlank() || prefs.getBoolean("is_demo", false) || !prefs.getBoolean("auth_enabled", false)) {
            finish(context)
            return Result.success()
        }
        // The flag is committed before the redraw so the widgets show refreshing. The generation
        // is read under the same lock.
        val generation = synchronized(IncomeWidgetUpdater) {
            prefs.edit().putBoolean("refreshing", true).commit()
            IncomeWidgetUpdater.updateAllWidgets(context)
            IncomeWidgetUpdater.lastUpdateMillis
        }
        val result = try {
            // The periods are fetched one at a time in PERIODS order. One failure abandons all of
            // them, and nothing gets written.
            val amounts = PERIODS.mapValues { IncomeWidgetUpdater.fetchIncome(token, it.value) }
            synchronized(IncomeWidgetUpdater) {
                // If an update came in during the fetch, the fetched figures are dropped but the
                // run still succeeds.
                if (IncomeWidgetUpdater.lastUpdateMillis == generation) {
                    val editor = prefs.edit()
                    amounts.forEach { (key, amount) -> editor.putString(key, amount.toString()) }
                    // Clearing refresh_error_at removes the mark left by an earlier failed run.
                    editor.putLong("updated_at", System.currentTimeMillis()).remove("refresh_error_at").commit()
                }
            }
            Result.success()
        } catch (e: Exception) {
            // The old figures stay; a rejected token is not tried again.
            prefs.edit().putLong("refresh_error_at", System.currentTimeMillis()).commit()
            // failure ends the work for good; retry lets WorkManager run it again later.
            if (e is StatisticsRejectedException) Result.failure() else Result.retry()
        }
        // Runs after both a success and a caught failure.
        finish(context)
        return result
    }

    private fun finish(context: Context) {
        synchronized(IncomeWidgetUpdater) {
            context.getSharedPreferences("rsya_widget_stats", Context.MODE_PRIVATE).edit().putBoolean("refreshing", false).commit()
            IncomeWidgetUpdater.updateAllWidgets(context)
        }
    }

    private companion object {
        /** Stored key to the statistics period it is fetched for. */
        val PERIODS = linkedMapOf(
            "today_income" to "today",
            "yesterday_income" to "yesterday",
            "month_income" to "thismonth",
            "year_income" to "thisyear",
        )
    }
}
