// Stand-in for the ads SDK's internal class yads.v21 (not served): only the members the app calls.
package yads

import android.view.View

class v21 {
    companion object {
        @JvmStatic
        fun a(p0: v21?, p1: View?, p2: Double): Any? = null

        @JvmStatic
        fun a(p0: v21, p1: View, p2: dv0, p3: p21, p4: w52, p5: pw1): Any? = null

        @JvmStatic
        fun a(p0: vg1, p1: dv0): Any? = null
    }
}
