// Stand-in for React Native's renamed internal W1.c (DefaultSoLoader): nothing native loads on the JVM.
package W1

object c {
    @JvmStatic
    fun q() {}
}
