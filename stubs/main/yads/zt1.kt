// Stand-in for the ads SDK's internal class yads.zt1 (not served): only the members the app calls.
package yads

class zt1 {
    companion object {
        @JvmStatic
        fun a(value: String?) {
        }
    }
}
