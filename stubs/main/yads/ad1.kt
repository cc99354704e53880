// Stand-in for the ads SDK's internal class yads.ad1 (not served): only the members the app calls.
package yads

import android.text.Editable
import kotlin.jvm.functions.Function1

class ad1 {
    companion object {
        @JvmStatic
        fun a(p0: ad1?, p1: Function1<*, *>?, p2: Editable?): Any? = null
    }
}
