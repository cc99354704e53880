// Stand-in for React Native's renamed internal q2.a_2 (DefaultHardwareBackBtnHandler).
package q2

interface a_2 {
    fun a()
}
