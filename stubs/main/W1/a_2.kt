// Stand-in for React Native's renamed internal W1.a_2 (DefaultNewArchitectureEntryPoint): release level and loaded flag.
package W1

object a_2 {
    @JvmField
    var a = ReleaseLevel.STABLE

    @JvmField
    var b = false
}
