/*
 * Applies a view's final state.
 */
package app.storage

import android.view.View
import android.view.ViewGroup

object LogMessageBuilder {
    /**
     * Applies an operation's final [state] to [view]: a View visibility (VISIBLE, INVISIBLE, GONE) is set as is,
     * a negative state removes the view from its parent. A null view is left alone.
     */
    @JvmStatic
    fun applyState(state: Int, view: View?) {
        if (view == null) return
        if (state < 0) {
            (view.parent as? ViewGroup)?.removeView(view)
        } else {
            // For example, a state of 8 (View.GONE) hides the view, while -1 detaches it.
            view.visibility = state
        }
    }
}
