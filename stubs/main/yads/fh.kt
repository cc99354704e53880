// Stand-in for the ads SDK's internal class yads.fh (not served): only the members the app calls.
package yads

import android.content.Context

class fh {
    companion object {
        @JvmStatic
        fun a(p0: nh, p1: Context): Any? = null
    }
}
