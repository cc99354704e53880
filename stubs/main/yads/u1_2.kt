// Stand-in for the ads SDK's internal class yads.u1_2 (not served): only the members the app calls.
package yads

import android.content.Context

class u1_2 {
    companion object {
        @JvmStatic
        fun a(p0: Context, p1: m4_2, p2: kq4, p3: us4, p4: v1_2, p5: e72): Any? = null
    }
}
