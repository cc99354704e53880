// Stand-in for the ads SDK's internal class yads.vc3 (not served): only the members the app calls.
package yads

import android.content.Context

class vc3 {
    companion object {
        @JvmStatic
        fun a(p0: Context?, p1: String?, p2: String?): Any? = null
    }
}
