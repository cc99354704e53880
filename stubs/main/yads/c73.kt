// Stand-in for the ads SDK's internal class yads.c73 (not served): only the members the app calls.
package yads

class c73 {
    companion object {
        @JvmStatic
        fun a(p0: c6_2, p1: c73) {}
    }
}
