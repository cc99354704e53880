// Stand-in for the ads SDK's internal class yads.cd1 (not served): only the members the app calls.
package yads

import java.util.ArrayList
import kotlin.jvm.functions.Function1

class cd1 {
    companion object {
        @JvmStatic
        fun a(p0: xc1?, p1: w52?, p2: je1?, p3: cd1?, p4: Any?): Any? = null

        @JvmStatic
        fun a(p0: xc1, p1: w52, p2: je1, p3: cd1, p4: uv, p5: Any?): Any? = null

        @JvmStatic
        fun a(p0: cd1, p1: ArrayList<*>, p2: je1, p3: dv0, p4: w52, p5: Int): Any? = null

        @JvmStatic
        fun a(p0: List<*>, p1: Function1<*, *>, p2: w52, p3: cd1, p4: uv, p5: Any?): Any? = null

        @JvmStatic
        fun a(p0: cd1, p1: je1, p2: uv, p3: xc1, p4: xc1, p5: Int): Any? = null

        @JvmStatic
        fun a(p0: cd1, p1: je1, p2: s52, p3: w52, p4: s52, p5: Any?): Any? = null

        @JvmStatic
        fun a(p0: ae1, p1: w52): Any? = null
    }
}
