// Stand-in for the ads SDK's internal class yads.jz0 (not served): only the members the app calls.
package yads

import org.json.JSONArray

class jz0 {
    companion object {
        @JvmStatic
        fun a(p0: Int?, p1: Any?, p2: List<*>?): Any? = null

        @JvmStatic
        fun a(p0: Int?, p1: dv0?, p2: String?, p3: Any?, p4: JSONArray?): Any? = null
    }
}
