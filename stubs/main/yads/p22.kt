// Stand-in for the ads SDK's internal class yads.p22 (not served): only the members the app calls.
package yads

class p22 {
    companion object {
        @JvmStatic
        fun a(p0: p22, p1: y12): Any? = null
    }
}
