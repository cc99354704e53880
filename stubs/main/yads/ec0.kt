// Stand-in for the ads SDK's internal class yads.ec0 (not served): only the members the app calls.
package yads

class ec0 {
    companion object {
        @JvmStatic
        fun a(p0: ec0, p1: kz3): Any? = null
    }
}
