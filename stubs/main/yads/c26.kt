// Stand-in for the ads SDK's internal class yads.c26 (not served): only the members the app calls.
package yads

interface c26 {
    fun a()
}
