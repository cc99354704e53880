// Stand-in for the ads SDK's internal class yads.qj3 (not served): only the members the app calls.
package yads

class qj3 {
    fun a(a: rj3?, b: nj3?, c: xi3?) {
    }
}
