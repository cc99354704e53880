// Stand-in for React Native's renamed internal E0.g (string concatenation): only the members the app calls.
package E0

object g {
    @JvmStatic
    fun g(a: String, b: String, c: String, d: String): String = a + b + c + d
}
