// Stand-in for Sentry's renamed scope class io.sentry.b0_2: only the members the app calls.
package io.sentry

import io.sentry.protocol.I_2
import io.sentry.protocol.v_2

open class b0_2 : Cloneable {
    /** Current session, screen and the scope actions sent to it. */
    @JvmField
    var session: V2_2? = null

    @JvmField
    var screen: String? = null

    @JvmField
    val actions = ArrayList<app.work.TaggedAction>()

    @JvmField
    var transaction: n0_2? = null

    @JvmField
    var user: I_2? = null

    @JvmField
    val contexts = HashMap<String?, Any?>()

    @JvmField
    var traceId = v_2()

    @JvmField
    var replayId = v_2.d

    /** Tags set on the scope. */
    @JvmField
    val tags = HashMap<String, String>()

    fun o(key: String, value: String) {
        tags[key] = value
    }

    /** Clears the transaction. */
    fun r() {
        transaction = null
    }

    /** Calls back with the current transaction, if any. */
    fun P(callback: y1_2) {
        transaction?.let { callback.c(it) }
    }

    fun l(user: I_2?) {
        this.user = user
    }

    fun v(key: String?) {
        contexts.remove(key)
    }

    fun I(map: HashMap<String, Any?>, key: String?) {
        contexts[key] = map
    }

    /** The propagation context; value is the trace id. */
    fun A(): Lazy<v_2> = lazyOf(traceId)

    fun f(): v_2 = replayId

    /** A shallow copy of this scope. */
    public override fun clone(): b0_2 = super.clone() as b0_2

    fun w(): V2_2? = session

    /** Sets the replay id. */
    fun h(id: v_2) {
        replayId = id
    }

    /** The current screen name. */
    fun O(): String? = screen

    fun W(action: app.work.TaggedAction) {
        actions.add(action)
    }
}
