/*
 * Checks that LifecycleEventDispatcher case 1 starts its StartTracker once the owner is started,
 * and stops it only on ON_STOP.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import tracking.StartTracker

class LifecycleEventDispatcherTest {
    @Test
    fun trackerIsStartedBetweenStartAndStop() {
        val t = StartTracker()
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks, so the registry can be driven from a
            // plain JUnit test.
            val r = LifecycleRegistry.createUnsafe(this)
            override val lifecycle get() = r
        }
        owner.r.addObserver(LifecycleEventDispatcher(1, t))
        // Jumping straight to ON_RESUME delivers ON_CREATE, ON_START and ON_RESUME in turn. The
        // ON_PAUSE that follows still leaves the tracker started.
        owner.r.handleLifecycleEvent(Event.ON_RESUME)
        assertTrue(t.isStarted)
        owner.r.handleLifecycleEvent(Event.ON_PAUSE)
        assertTrue(t.isStarted)
        owner.r.handleLifecycleEvent(Event.ON_STOP)
        assertFalse(t.isStarted)
    }
}
