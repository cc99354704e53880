// Stand-in for the ads SDK's internal class yads.sf1 (not served): only the members the app calls.
package yads

class sf1 {
    companion object {
        @JvmStatic
        fun a(p0: sf1, p1: s9): Any? = null
    }
}
