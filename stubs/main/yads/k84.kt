// Stand-in for the ads SDK's internal class yads.k84 (not served): only the members the app calls.
package yads

class k84 {
    companion object {
        @JvmStatic
        fun a(p0: k84?, p1: j84?, p2: np2?): Any? = null
    }
}
