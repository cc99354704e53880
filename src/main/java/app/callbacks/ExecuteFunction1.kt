/*
 * A Function1 that, with selector 0, forwards its captured values and argument to qk1.a. With
 * selector 1 it runs a fixed sequence on the ReactInstance it is given: it logs, registers a
 * segment, then invokes the reply Callback.
 */
package app.callbacks

import com.facebook.react.bridge.Callback
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactInstance
import kotlin.jvm.functions.Function1
import yads.it2
import yads.o12
import yads.qk1

// Forwards its argument, together with the captured values, to the call chosen by selector.
class ExecuteFunction1 private constructor(val selector: Int, val host: Any?, val name: Any?, val count: Int, val label: Any?, val reply: Any?) : Function1<Any?, Any?>
{
    /**
     * The primary constructor is private, so each public overload fixes the selector: this one
     * sets 0 and the next one sets 1.
     */
    constructor(host: o12?, name: Function1<*, *>?, reply: qk1?, count: Int, label: Function1<*, *>?) : this(0, host, name, count, label, reply)
    constructor(host: ReactHostImpl?, name: String?, count: Int, label: String?, reply: Callback?) : this(1, host, name, count, label, reply)

    override fun invoke(p1: Any?): Any? =
            when (selector)
            {
                0 -> qk1.a(host as o12?, name as Function1<*, *>?, reply as qk1?, count, label as Function1<*, *>?, p1 as it2?)
                else ->
                {
                    // A null argument or one that is not a ReactInstance throws here, before
                    // anything is logged or registered.
                    val instance = p1 as ReactInstance
                    (host as ReactHostImpl).log(name as String?, "Execute")
                    // The count is passed as the first argument and the label as the second.
                    instance.registerSegment(count, label as String?)
                    (reply as Callback).invoke()
                    Unit
                }
            }
}
