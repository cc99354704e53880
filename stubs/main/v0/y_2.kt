// Stand-in for React Native's renamed internal v0.y_2 (Assertions): only the members the app calls.
package v0

object y_2 {
    @JvmStatic
    fun d(condition: Boolean, message: String) {
        if (!condition) throw AssertionError(message)
    }
}
