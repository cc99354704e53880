// Stand-in for the ads SDK's internal class yads.zr1 (not served): only the members the app calls.
package yads

class zr1 {
    companion object {
        @JvmStatic
        fun a(value: Any?) {
        }

        @JvmStatic
        fun b(value: Any?) {
        }

        @JvmStatic
        fun c(value: Any?) {
        }
    }
}
