// Stand-in for the ads SDK's internal class yads.zn1 (not served): only the members the app calls.
package yads

class zn1 {
    companion object {
        @JvmStatic
        fun a(value: Any?) {
        }
    }
}
