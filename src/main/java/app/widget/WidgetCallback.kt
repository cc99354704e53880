/*
 * Callback told when a widget action is cancelled.
 */
package app.widget

interface WidgetCallback {
  fun onCancel()
}
