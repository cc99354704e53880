// Stand-in for the ads SDK's internal class yads.rz (not served): only the members the app calls.
package yads

class rz {
    companion object {
        @JvmStatic
        fun a(p0: vz?, p1: rz?, p2: Throwable?): Any? = null
    }
}
