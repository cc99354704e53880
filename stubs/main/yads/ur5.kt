// Stand-in for the ads SDK's internal class yads.ur5 (not served): only the members the app calls.
package yads

import kotlin.jvm.functions.Function1

class ur5 {
    companion object {
        @JvmStatic
        fun a(p0: ur5?, p1: Function1<*, *>?, p2: nr5?): Any? = null
    }
}
