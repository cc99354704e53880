// Stand-in for the ads SDK's internal class yads.qi1 (not served): only the members the app calls.
package yads

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.s_2

class qi1 {
    companion object {
        @JvmStatic
        fun a(p0: jj1?, p1: s_2?, p2: qi1?, p3: RecyclerView?, p4: Boolean): Any? = null
    }
}
