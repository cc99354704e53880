// Stand-in for the ads SDK's internal class yads.pb1 (not served): only the members the app calls.
package yads

import android.net.Uri

class pb1 {
    companion object {
        @JvmStatic
        fun a(p0: pb1?, p1: dc1?, p2: bc1?): Any? = null

        @JvmStatic
        fun a(p0: pb1?, p1: dc1?, p2: uv?, p3: jb1?, p4: Any?): Any? = null

        @JvmStatic
        fun a(p0: pb1, p1: dc1, p2: uv, p3: jb1, p4: o12, p5: Uri): Any? = null

        @JvmStatic
        fun a(p0: dc1, p1: pb1, p2: uv, p3: jb1, p4: w52, p5: it2): Any? = null
    }
}
