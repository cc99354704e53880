// Stand-in for the ads SDK's internal class yads.n86 (not served): only the members the app calls.
package yads

class n86 {
    companion object {
        @JvmStatic
        fun a(p0: n86, p1: u86): Any? = null

        @JvmStatic
        fun a(p0: n86, p1: g86): Any? = null
    }
}
