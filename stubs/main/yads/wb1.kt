// Stand-in for the ads SDK's internal class yads.wb1 (not served): only the members the app calls.
package yads

import kotlin.jvm.internal.Ref

class wb1 {
    companion object {
        @JvmStatic
        fun a(holder: Ref.ObjectRef<*>?, self: wb1?, id: String?, listener: qb1?) {
        }
    }
}
