// Stand-in for the ads SDK's internal class yads.nw0 (not served): only the members the app calls.
package yads

import android.view.View

class nw0 {
    companion object {
        @JvmStatic
        fun a(p0: View.OnClickListener, p1: View): Any? = null
    }
}
