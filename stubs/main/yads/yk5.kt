// Stand-in for the ads SDK's internal class yads.yk5 (not served): only the members the app calls.
package yads

class yk5 {
    companion object {
        @JvmStatic
        fun a(value: e46?) {
        }
    }
}
