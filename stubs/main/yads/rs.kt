// Stand-in for the ads SDK's internal class yads.rs (not served): only the members the app calls.
package yads

import android.view.View

class rs {
    companion object {
        @JvmStatic
        fun b(p0: w21?, p1: uv?, p2: View?): Any? = null
    }
}
