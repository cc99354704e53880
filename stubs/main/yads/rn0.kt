// Stand-in for the ads SDK's internal class yads.rn0 (not served): only the members the app calls.
package yads

class rn0 {
    fun a(p0: jf4, p1: ef, p2: yb2) {}

    companion object {
        @JvmStatic
        fun a(p0: cf, p1: fq3, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: zi3, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: ze4, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: gf4, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: ms0, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: pf0, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: o06, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: ul5, p2: ef) {}

        @JvmStatic
        fun a(p0: cf, p1: List<*>, p2: ef) {}
    }
}
