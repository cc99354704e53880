// Stand-in for a renamed icon view widgets.IconView (not served): only the members the app calls.
package widgets

import android.graphics.drawable.Drawable

class IconView {
    @JvmField
    var icon: Drawable? = null

    fun setIcon(d: Drawable?) {
        icon = d
    }
}
