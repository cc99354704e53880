// Stand-in for the ads SDK's internal class yads.eq (not served): only the members the app calls.
package yads

class eq {
    companion object {
        @JvmStatic
        fun a(p0: eq, p1: s9): Any? = null
    }
}
