// Stand-in for the ads SDK's internal class yads.iu (not served): only the members the app calls.
package yads

class iu {
    companion object {
        @JvmStatic
        fun a(self: iu?, id: String?, value: x8?, listener: bc0?) {
        }
    }
}
