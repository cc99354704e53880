// Stand-in for the ads SDK's internal class yads.xk5 (not served): only the members the app calls.
package yads

class xk5 {
    companion object {
        @JvmStatic
        fun a(p0: xk5?, p1: hp2?, p2: e46?): Any? = null
    }
}
