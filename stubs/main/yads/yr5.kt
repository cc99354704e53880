// Stand-in for the ads SDK's internal class yads.yr5 (not served): only the members the app calls.
package yads

class yr5 {
    companion object {
        @JvmStatic
        fun a(p0: yr5?, p1: String?, p2: nr5?): Any? = null
    }
}
