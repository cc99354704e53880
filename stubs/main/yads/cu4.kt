// Stand-in for the ads SDK's internal class yads.cu4 (not served): only the members the app calls.
package yads

class cu4 {
    companion object {
        @JvmStatic
        fun a(p0: c6_2, p1: cu4) {}
    }
}
