// Stand-in for the ads SDK's internal class yads.rq1 (not served): only the members the app calls.
package yads

import android.util.DisplayMetrics

class rq1 {
    companion object {
        @JvmStatic
        fun a(p0: g81?, p1: ue5?, p2: w52?, p3: DisplayMetrics?, p4: Any?): Any? = null
    }
}
