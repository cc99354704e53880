// Stand-in for the ads SDK's internal class yads.gp (not served): only the members the app calls.
package yads

import handlers.ResultCallback
import kotlin.jvm.internal.Ref

class gp {
    companion object {
        @JvmStatic
        fun a(self: gp?, id: String?, holder: Ref.ObjectRef<*>?, callback: ResultCallback?) {
        }
    }
}
