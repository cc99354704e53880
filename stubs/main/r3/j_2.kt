// Stand-in for React Native's renamed internal r3.j_2: only the members the app calls.
package r3

object j_2 {
    @JvmField
    var c_2 = false
}
