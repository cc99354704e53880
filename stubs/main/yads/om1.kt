// Stand-in for the ads SDK's internal class yads.om1 (not served): only the members the app calls.
package yads

class om1 {
    companion object {
        @JvmStatic
        fun a(p0: w52?, p1: String?, p2: mm1?): Any? = null
    }
}
