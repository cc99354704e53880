// Stand-in for the ads SDK's internal class yads.ca6 (not served): only the members the app calls.
package yads

class ca6 {
    companion object {
        @JvmStatic
        fun a(p0: ca6, p1: aa6): Any? = null

        @JvmStatic
        fun a(p0: ca6, p1: g86): Any? = null

        @JvmStatic
        fun a(p0: ca6, p1: u86): Any? = null
    }
}
