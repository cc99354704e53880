// Stand-in for React Native's renamed internal N2.g (Task): only the members the app calls.
package N2

import java.util.concurrent.Executor

class g {
    fun g(continuation: M2.l_2, executor: Executor): g = this

    fun b(continuation: M2.t_2, executor: Executor): g = this

    companion object {
        @JvmField
        val g: Any? = null
    }
}
