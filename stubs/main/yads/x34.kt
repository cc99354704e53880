// Stand-in for the ads SDK's internal class yads.x34 (not served): only the members the app calls.
package yads

class x34 {
    companion object {
        @JvmStatic
        fun b(value: wu5?) {
        }

        @JvmStatic
        fun a(value: bk3?) {
        }

        @JvmStatic
        fun a(value: wu5?) {
        }

        @JvmStatic
        fun a(value: ov5?) {
        }
    }
}
