// Stand-in for the ads SDK's internal class yads.af5 (not served): only the members the app calls.
package yads

class af5 {
    companion object {
        @JvmStatic
        fun a(p0: af5?, p1: ze5?, p2: Throwable?): Any? = null
    }
}
