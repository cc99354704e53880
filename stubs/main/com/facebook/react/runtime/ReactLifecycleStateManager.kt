// Stand-in for React Native's com.facebook.react.runtime.ReactLifecycleStateManager (renamed
// members): the host's lifecycle state (d), its logger (c) and the move to host-destroy (f).
package com.facebook.react.runtime

import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState

class ReactLifecycleStateManager {
    @JvmField
    val c = J0.b_2()

    @JvmField
    var d: LifecycleState = LifecycleState.BEFORE_CREATE

    /** A resumed context is paused first; a created one is destroyed. */
    fun f(context: ReactContext?) {
        if (context != null) {
            if (d == LifecycleState.RESUMED) {
                c.a("ReactContext.onHostPause()")
                context.onHostPause()
            }
            if (d != LifecycleState.BEFORE_CREATE) {
                c.a("ReactContext.onHostDestroy()")
                context.onHostDestroy()
            }
        }
        d = LifecycleState.BEFORE_CREATE
    }
}
