// Stand-in for the ads SDK's internal class yads.tv5 (not served): only the members the app calls.
package yads

import kotlin.jvm.functions.Function1

class tv5 {
    companion object {
        @JvmStatic
        fun a(p0: m54, p1: Function1<*, *>): Any? = null
    }
}
