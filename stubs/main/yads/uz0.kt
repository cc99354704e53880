// Stand-in for the ads SDK's internal class yads.uz0 (not served): only the members the app calls.
package yads

class uz0 {
    companion object {
        @JvmStatic
        fun a(p0: uz0?, p1: Any?, p2: dv0?, p3: String?, p4: nr5?): Any? = null
    }
}
