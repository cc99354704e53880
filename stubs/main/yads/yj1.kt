// Stand-in for the ads SDK's internal class yads.yj1 (not served): only the members the app calls.
package yads

class yj1 {
    companion object {
        @JvmStatic
        fun a(value: Any?) {
        }
    }
}
