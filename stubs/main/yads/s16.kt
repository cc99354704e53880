// Stand-in for the ads SDK's internal class yads.s16 (not served): only the members the app calls.
package yads

import android.view.View
import android.widget.ImageView

class s16 {
    companion object {
        @JvmStatic
        fun a(p0: ImageView, p1: View): Any? = null
    }
}
