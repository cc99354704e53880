// Stand-in for the ads SDK's internal class yads.dr0 (not served): only the members the app calls.
package yads

interface dr0 {
    fun a(event: Any?, callback: yb2)
}
