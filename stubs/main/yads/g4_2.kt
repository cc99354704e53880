// Stand-in for the ads SDK's internal class yads.g4_2 (not served): only the members the app calls.
package yads

import android.content.Context

class g4_2 {
    companion object {
        @JvmStatic
        fun a(p0: Context, p1: g4_2): Any? = null
    }
}
