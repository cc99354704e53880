// Stand-in for React Native's renamed internal N2.b_2 (Task executors).
package N2

import java.util.concurrent.Executor

object b_2 {
    /** Runs tasks in place. */
    @JvmField
    val b: Executor = Executor { it.run() }
}
