// Stand-in for the ads SDK's internal class yads.hf1 (not served): only the members the app calls.
package yads

class hf1 {
    companion object {
        @JvmStatic
        fun a(p0: hf1?, p1: p21?, p2: String?): Any? = null
    }
}
