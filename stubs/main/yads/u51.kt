// Stand-in for the ads SDK's internal class yads.u51 (not served): only the members the app calls.
package yads

import android.util.DisplayMetrics

class u51 {
    companion object {
        @JvmStatic
        fun a(p0: bx1?, p1: DisplayMetrics?, p2: Long): Any? = null
    }
}
