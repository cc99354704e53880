// Stand-in for the ads SDK's internal class yads.qt3 (not served): only the members the app calls.
package yads

class qt3 {
    companion object {
        @JvmStatic
        fun a(p0: qt3?, p1: pt3?, p2: np2?): Any? = null
    }
}
