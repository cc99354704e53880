// Stand-in for the ads SDK's internal class yads.z32 (not served): only the members the app calls.
package yads

class z32 {
    fun a(value: d42?) {
    }
}
