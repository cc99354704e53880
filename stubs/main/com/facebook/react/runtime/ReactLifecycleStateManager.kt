// Stand-in for React Native's com.facebook.react.runtime.ReactLifecycleStateManager: the host's lifecycle state, its
// logger and the move to host-destroy.
package com.facebook.react.runtime

import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState

class ReactLifecycleStateManager {
    @JvmField
    val stateTracker = BridgelessReactStateTracker()

    @JvmField
    var state: LifecycleState = LifecycleState.BEFORE_CREATE

    /** A resumed context is paused first; a created one is destroyed. */
    fun moveToOnHostDestroy(context: ReactContext?) {
        if (context != null) {
            if (state == LifecycleState.RESUMED) {
                stateTracker.enterState("ReactContext.onHostPause()")
                context.onHostPause()
            }
            if (state != LifecycleState.BEFORE_CREATE) {
                stateTracker.enterState("ReactContext.onHostDestroy()")
                context.onHostDestroy()
            }
        }
        state = LifecycleState.BEFORE_CREATE
    }
}
