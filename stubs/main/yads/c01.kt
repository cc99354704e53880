// Stand-in for the ads SDK's internal class yads.c01 (not served): only the members the app calls.
package yads

import java.util.ArrayList

class c01 {
    companion object {
        @JvmStatic
        fun a(p0: c01?, p1: dv0?, p2: ArrayList<*>?, p3: Any?, p4: nr5?): Any? = null
    }
}
