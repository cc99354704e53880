// Stand-in for the ads SDK's internal class yads.ur2 (not served): only the members the app calls.
package yads

import android.graphics.Bitmap
import kotlin.jvm.internal.p_2

class ur2 {
    companion object {
        @JvmStatic
        fun a(p0: p_2, p1: ps2): Any? = null

        @JvmStatic
        fun a(p0: pr2, p1: ur2, p2: Bitmap): Any? = null
    }
}
