// Stand-in for the ads SDK's internal class yads.wm3 (not served): only the members the app calls.
package yads

class wm3 {
    companion object {
        @JvmStatic
        fun a(p0: md2?, p1: wm3?, p2: np3?): Any? = null
    }
}
