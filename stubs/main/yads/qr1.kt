// Stand-in for the ads SDK's internal class yads.qr1 (not served): only the members the app calls.
package yads

import android.util.DisplayMetrics

class qr1 {
    companion object {
        @JvmStatic
        fun a(p0: qr1, p1: wg1, p2: fl1, p3: DisplayMetrics, p4: w52, p5: List<*>): Any? = null

        @JvmStatic
        fun a(p0: qr1, p1: wg1, p2: ah1, p3: w52, p4: dv0, p5: Any?): Any? = null
    }
}
