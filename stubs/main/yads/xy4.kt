// Stand-in for the ads SDK's internal class yads.xy4 (not served): only the members the app calls.
package yads

class xy4 {
    companion object {
        @JvmStatic
        fun a(value: hm4?) {
        }
    }
}
