// Stand-in for the ads SDK's internal class yads.hs3 (not served): only the members the app calls.
package yads

class hs3 {
    companion object {
        @JvmStatic
        fun a(p0: ux2, p1: wa0): Any? = null
    }
}
