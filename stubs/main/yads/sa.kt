// Stand-in for the ads SDK's internal class yads.sa (not served): only the members the app calls.
package yads

class sa {
    companion object {
        @JvmStatic
        fun a(target: yd4?, name: String?, values: Map<*, *>?, listener: hq4?) {
        }
    }
}
