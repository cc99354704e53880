// Stand-in for Sentry Android's renamed replay capture strategy io.sentry.android.replay.capture.c.
package io.sentry.android.replay.capture

import io.sentry.protocol.v_2
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class c {
    @JvmField var replayId: v_2 = v_2()
    @JvmField var segment: Int = 0

    /** Delegate of [screenAtStart]. */
    @JvmField val l: ReadWriteProperty<Any?, String?> = Delegates.observable<String?>(null) { _, _, _ -> }

    var screenAtStart: String? by l

    /** Current replay id. */
    fun h(): v_2 = replayId

    companion object {
        /** Delegated properties: replay id, segment, screen at start. */
        @JvmField
        val q: Array<KProperty<*>> = arrayOf(c::replayId, c::segment, c::screenAtStart)
    }
}
