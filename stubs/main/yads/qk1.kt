// Stand-in for the ads SDK's internal class yads.qk1 (not served): only the members the app calls.
package yads

import kotlin.jvm.functions.Function1

class qk1 {
    companion object {
        @JvmStatic
        fun a(p0: Function1<*, *>?, p1: bc3?, p2: it2?): Any? = null

        @JvmStatic
        fun a(p0: o12?, p1: Function1<*, *>?, p2: qk1?, p3: Int, p4: Function1<*, *>?, p5: it2?): Any? = null
    }
}
