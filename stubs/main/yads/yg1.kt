// Stand-in for the ads SDK's internal class yads.yg1 (not served): only the members the app calls.
package yads

class yg1 {
    companion object {
        @JvmStatic
        fun a(value: String?) {
        }
    }
}
