/*
 * Three widget providers that differ only in the WidgetKind they pass to BaseRsyaWidgetProvider.
 * AppHost.bindWidget loads them by these class names.
 */
package net.dordevio.rsya

import app.widget.BaseRsyaWidgetProvider
import app.widget.WidgetKind

internal class TodayIncomeWidgetProvider : BaseRsyaWidgetProvider(WidgetKind.Today)

internal class MonthIncomeWidgetProvider : BaseRsyaWidgetProvider(WidgetKind.Month)

internal class SummaryIncomeWidgetProvider : BaseRsyaWidgetProvider(WidgetKind.Summary)
