// Stand-in for the ads SDK's internal class yads.qq1 (not served): only the members the app calls.
package yads

class qq1 {
    companion object {
        @JvmStatic
        fun a(p0: qq1?, p1: wq1?, p2: Long): Any? = null

        @JvmStatic
        fun a(p0: qq1?, p1: wq1?, p2: w52?, p3: lq1?, p4: Any?): Any? = null

        @JvmStatic
        fun a(p0: qq1, p1: wq1, p2: w52, p3: iq1, p4: uv, p5: Any?): Any? = null

        @JvmStatic
        fun a(p0: qq1, p1: uv): Any? = null
    }
}
