// Stand-in for the ads SDK's internal class yads.ym1 (not served): only the members the app calls.
package yads

class ym1 {
    companion object {
        @JvmStatic
        fun a(p0: ym1?, p1: dn1?, p2: wm1?, p3: w52?, p4: Any?): Any? = null
    }
}
