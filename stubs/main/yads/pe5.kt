// Stand-in for the ads SDK's internal class yads.pe5 (not served): only the members the app calls.
package yads

interface pe5 {
    fun invoke(event: Any?)
}
