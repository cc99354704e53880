// Stand-in for the ads SDK's internal class yads.jb0 (not served): only the members the app calls.
package yads

class jb0 {
    companion object {
        @JvmStatic
        fun a(p0: jb0, p1: kz3): Any? = null
    }
}
