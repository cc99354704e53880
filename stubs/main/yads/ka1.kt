// Stand-in for the ads SDK's internal class yads.ka1 (not served): only the members the app calls.
package yads

class ka1 {
    companion object {
        @JvmStatic
        fun a(p0: ka1?, p1: cm1?, p2: uv?, p3: ha1?, p4: Any?): Any? = null
    }
}
