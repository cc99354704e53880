// Stand-in for the ads SDK's internal class yads.pr5 (not served): only the members the app calls.
package yads

class pr5 {
    companion object {
        @JvmStatic
        fun a(p0: pr5?, p1: wr5?, p2: String?): Any? = null
    }
}
