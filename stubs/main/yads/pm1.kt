// Stand-in for the ads SDK's internal class yads.pm1 (not served): only the members the app calls.
package yads

class pm1 {
    companion object {
        @JvmStatic
        fun a(p0: tm1?, p1: List<*>?, p2: nm1?, p3: uv?, p4: Int): Any? = null
    }
}
