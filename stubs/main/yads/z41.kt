// Stand-in for the ads SDK's internal class yads.z41 (not served): only the members the app calls.
package yads

class z41 {
    companion object {
        @JvmStatic
        fun a(value: String?) {
        }
    }
}
