// Stand-in for the ads SDK's internal class yads.wt (not served): only the members the app calls.
package yads

class wt {
    companion object {
        @JvmStatic
        fun a(self: wt?, id: String?, value: x8?, listener: gb0?) {
        }
    }
}
