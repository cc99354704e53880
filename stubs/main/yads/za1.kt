// Stand-in for the ads SDK's internal class yads.za1 (not served): only the members the app calls.
package yads

class za1 {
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

        @JvmStatic
        fun d(value: Any?) {
        }

        @JvmStatic
        fun e(value: Any?) {
        }

        @JvmStatic
        fun f(value: Any?) {
        }
    }
}
