// Stand-in for the ads SDK's internal class yads.kg5 (not served): only the members the app calls.
package yads

import android.widget.TextView
import org.json.JSONObject

class kg5 {
    companion object {
        @JvmStatic
        fun a(p0: TextView, p1: s52, p2: s52, p3: s52, p4: w52, p5: JSONObject): Any? = null
    }
}
