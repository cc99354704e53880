// Stand-in for the ads SDK's internal class yads.qi1 (not served): only the members the app calls.
package yads

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class qi1 {
    companion object {
        @JvmStatic
        fun a(p0: jj1?, p1: Ref.ObjectRef<*>?, p2: qi1?, p3: RecyclerView?, p4: Boolean): Any? = null
    }
}
