// Stand-in for the ads SDK's internal class yads.ys0 (not served): only the members the app calls.
package yads

class ys0 {
    companion object {
        @JvmStatic
        fun a(value: Any?) {
        }
    }
}
