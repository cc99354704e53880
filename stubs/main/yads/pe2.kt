// Stand-in for the ads SDK's internal class yads.pe2 (not served): only the members the app calls.
package yads

class pe2 {
    companion object {
        @JvmStatic
        fun a(p0: l22, p1: l22): Any? = null
    }
}
