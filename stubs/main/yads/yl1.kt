// Stand-in for the ads SDK's internal class yads.yl1 (not served): only the members the app calls.
package yads

class yl1 {
    companion object {
        @JvmStatic
        fun a(value: String?) {
        }
    }
}
