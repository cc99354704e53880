// Stand-in for Sentry Android's renamed class io.sentry.android.core.V_2: only the members the app reads.
package io.sentry.android.core

import java.util.concurrent.atomic.AtomicLong

class V_2 {
    /** First session start time in milliseconds; 0 = unset. */
    @JvmField val c = AtomicLong()
}
