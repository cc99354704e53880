// Stand-in for the ads SDK's internal class yads.yv0 (not served): only the members the app calls.
package yads

class yv0 {
    companion object {
        @JvmStatic
        fun a(value: String?) {
        }
    }
}
