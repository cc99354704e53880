// Stand-in for the ads SDK's internal class yads.tr (not served): only the members the app calls.
package yads

class tr {
    companion object {
        @JvmStatic
        fun a(self: tr?, id: String?, value: x8?, listener: ra0?) {
        }
    }
}
