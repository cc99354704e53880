// Stand-in for the ads SDK's internal class yads.cb1 (not served): only the members the app calls.
package yads

import android.view.View

class cb1 {
    companion object {
        @JvmStatic
        fun a(p0: cb1?, p1: View?, p2: w52?, p3: p21?, p4: Any?): Any? = null

        @JvmStatic
        fun a(p0: fb1?, p1: s52?, p2: w52?, p3: s52?, p4: Any?): Any? = null
    }
}
