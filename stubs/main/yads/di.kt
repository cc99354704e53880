// Stand-in for the ads SDK's internal class yads.di (not served): only the members the app calls.
package yads

class di {
    companion object {
        @JvmStatic
        fun a(p0: c6_2, p1: di) {}
    }
}
