// Stand-in for the ads SDK's internal class yads.r50 (not served): only the members the app calls.
package yads

class r50 {
    companion object {
        @JvmStatic
        fun a(p0: g50, p1: Double): Any? = null
    }
}
