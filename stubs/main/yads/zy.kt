// Stand-in for the ads SDK's internal class yads.zy (not served): only the members the app calls.
package yads

class zy {
    companion object {
        @JvmStatic
        fun a(p0: cz?, p1: zy?, p2: Throwable?): Any? = null
    }
}
