// Stand-in for the ads SDK's internal class yads.c84 (not served): only the members the app calls.
package yads

import android.content.Context

class c84 {
    companion object {
        @JvmStatic
        fun a(p0: Context, p1: c84): Any? = null
    }
}
