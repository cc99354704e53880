// Stand-in for the ads SDK's internal class yads.l96 (not served): only the members the app calls.
package yads

class l96 {
    companion object {
        @JvmStatic
        fun a(p0: l96, p1: g86): Any? = null

        @JvmStatic
        fun a(p0: l96, p1: u86): Any? = null
    }
}
