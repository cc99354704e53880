/*
 * Redraws home-screen income widgets and schedules background refreshes for them through
 * WorkManager. The constructor receives the widget kind, and it is passed to IncomeWidgetUpdater
 * on every redraw. Both the custom refresh broadcast and onUpdate enqueue the same uniquely named
 * one-time job, so refreshes from either source share one queue slot.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import net.dordevio.rsya.RsyaWidgetRefreshWorker

internal abstract class BaseRsyaWidgetProvider(private val kind: WidgetKind) : AppWidgetProvider() {
  override fun onReceive(context: Context, intent: Intent) {
    // This custom refresh broadcast is handled here, and the method returns early so
    // AppWidgetProvider's own dispatch never sees it.
    if (intent.action == "net.dordevio.rsya.ACTION_REFRESH_WIDGET") {
      // REPLACE swaps out any pending or running job named "rsya-widget-refresh", so repeated taps
      // never stack several refreshes.
      WorkManager.getInstance(context)
        .beginUniqueWork(
          "rsya-widget-refresh",
          ExistingWorkPolicy.REPLACE,
          OneTimeWorkRequestBuilder<RsyaWidgetRefreshWorker>().build(),
        )
        .enqueue()
      return
    }
    super.onReceive(context, intent)
  }

  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    // The widgets are redrawn at once from what IncomeWidgetUpdater draws, and only then is a
    // fresh fetch queued.
    IncomeWidgetUpdater.updateWidgets(context, appWidgetManager, appWidgetIds, kind)
    WorkManager.getInstance(context)
      .beginUniqueWork(
        "rsya-widget-refresh",
        ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequestBuilder<RsyaWidgetRefreshWorker>().build(),
      )
      .enqueue()
  }

  override fun onAppWidgetOptionsChanged(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    newOptions: Bundle,
  ) {
    // A resize or options change only redraws this one widget and queues no refresh.
    IncomeWidgetUpdater.updateWidgets(context, appWidgetManager, intArrayOf(appWidgetId), kind)
  }
}
