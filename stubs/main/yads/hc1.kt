// Stand-in for the ads SDK's internal class yads.hc1 (not served): only the members the app calls.
package yads

class hc1 {
    companion object {
        @JvmStatic
        fun a(p0: hc1?, p1: ri1?, p2: w52?, p3: gc1?, p4: Any?): Any? = null
    }
}
