// Stand-in for the ads SDK's internal class yads.mz (not served): only the members the app calls.
package yads

class mz {
    companion object {
        @JvmStatic
        fun a(p0: pz?, p1: mz?, p2: Throwable?): Any? = null
    }
}
