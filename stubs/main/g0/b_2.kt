// Stand-in for React Native's renamed internal g0.b_2 (string helpers): only the members the app calls.
package g0

object b_2 {
    @JvmStatic
    fun s(builder: StringBuilder, a: Int, b: String, c: Int, d: String): StringBuilder =
        builder.append(a).append(b).append(c).append(d)

    @JvmStatic
    fun v(a: String, b: String, c: String): String = a + b + c
}
