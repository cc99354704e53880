// Stand-in for the ads SDK's internal class yads.xa1 (not served): only the members the app calls.
package yads

class xa1 {
    companion object {
        @JvmStatic
        fun a(p0: xa1, p1: ab1, p2: w52, p3: s52, p4: s52, p5: Any?): Any? = null
    }
}
