// Stand-in for the ads SDK's internal class yads.m21 (not served): only the members the app calls.
package yads

import android.graphics.drawable.Drawable
import android.view.View

class m21 {
    companion object {
        @JvmStatic
        fun a(p0: m21, p1: View, p2: uv, p3: Drawable, p4: List<*>, p5: Any?): Any? = null
    }
}
