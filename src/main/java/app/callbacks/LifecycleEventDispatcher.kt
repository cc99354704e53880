/*
 * Relays lifecycle events by kind: kind 0 passes each owner and event to wo4.a, while any other
 * kind keeps a StartTracker's isStarted flag in step with the owner.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import tracking.StartTracker
import yads.wo4

class LifecycleEventDispatcher(
    val kind: Int,
    val target: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 0) {
            wo4.a(target as wo4?, source, event)
        } else {
            val channel = target as StartTracker
            // Events other than ON_START and ON_STOP leave the flag as it is.
            if (event == Lifecycle.Event.ON_START) {
                channel.isStarted = true
            } else if (event == Lifecycle.Event.ON_STOP) {
                channel.isStarted = false
            }
        }
    }
}
