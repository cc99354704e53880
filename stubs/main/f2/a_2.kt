// Stand-in for React Native's renamed internal f2.a_2 (ReactNativeFeatureFlags): the app runs the bridgeless architecture.
package f2

object a_2 {
    /** The flag accessor. */
    @JvmField
    val a = c()

    @JvmStatic
    fun enableBridgelessArchitecture(): Boolean = true
}
