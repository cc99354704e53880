// Stand-in for the ads SDK's internal class yads.kz0 (not served): only the members the app calls.
package yads

import kotlin.jvm.functions.Function1

class kz0 {
    companion object {
        @JvmStatic
        fun a(p0: dv0?, p1: Function1<*, *>?, p2: nr5?): Any? = null
    }
}
