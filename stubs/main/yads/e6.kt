// Stand-in for the ads SDK's internal class yads.e6 (not served): only the members the app calls.
package yads

interface e6 {
    fun a(index: Int, spec: ik5, counts: IntArray): List<Any?>
}
