/*
 * Selects which figures a widget provider draws.
 */
package app.widget

/** The three income widgets: one figure for today, one for the month, and the four-figure summary. */
enum class WidgetKind {
  Today,
  Month,
  Summary,
}
