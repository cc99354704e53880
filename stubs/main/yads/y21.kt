// Stand-in for the ads SDK's internal class yads.y21 (not served): only the members the app calls.
package yads

class y21 {
    companion object {
        @JvmStatic
        fun a(value: String?) {
        }
    }
}
