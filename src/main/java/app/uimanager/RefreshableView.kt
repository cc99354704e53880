/*
 * A view that redraws when refresh is called.
 */
package app.uimanager

/** A view that can redraw itself on request. */
interface RefreshableView {
    fun refresh()
}
