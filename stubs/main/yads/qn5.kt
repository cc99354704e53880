// Stand-in for the ads SDK's internal class yads.qn5 (not served): only the members the app calls.
package yads

import kotlin.jvm.internal.Ref

class qn5 {
    companion object {
        @JvmStatic
        fun a(p0: Ref.ObjectRef<*>?, p1: pn5?, p2: nr5?): Any? = null

        @JvmStatic
        fun a(p0: Ref.ObjectRef<*>, p1: dv0, p2: String, p3: qn5, p4: uv, p5: Any?): Any? = null
    }
}
