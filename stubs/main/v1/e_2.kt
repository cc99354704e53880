// Stand-in for React Native's renamed internal v1.e_2 (task error helper): only the members the app calls.
package v1

object e_2 {
    @JvmStatic
    fun k(error: Throwable) {}
}
