// Stand-in for React Native's renamed internal J5.a_2 (a no-argument callback).
package J5

fun interface a_2 {
    fun invoke()
}
