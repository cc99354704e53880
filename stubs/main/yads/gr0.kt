// Stand-in for the ads SDK's internal class yads.gr0 (not served): only the members the app calls.
package yads

class gr0 {
    companion object {
        @JvmStatic
        fun a(p0: yq0, p1: IntArray, p2: Int, p3: ik5, p4: IntArray): List<Any?> = emptyList()

        @JvmStatic
        fun a(p0: yq0, p1: String, p2: Int, p3: ik5, p4: IntArray): List<Any?> = emptyList()
    }
}
