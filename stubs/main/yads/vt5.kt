// Stand-in for the ads SDK's internal class yads.vt5 (not served): only the members the app calls.
package yads

class vt5 {
    companion object {
        @JvmStatic
        fun a(p0: vt5?, p1: jt5?, p2: jm4?): Any? = null
    }
}
