// Stand-in for the ads SDK's internal class yads.dv0 (not served): only the members the app calls.
package yads

import collections.ListSource

class dv0 {
    companion object {
        @JvmStatic
        fun a(p0: ListSource?, p1: w52?, p2: jv0?): Any? = null
    }
}
