// Stand-in for Sentry Android's renamed ANR profile manager io.sentry.android.core.anr.d_2 (not served): only the members the app calls.
package io.sentry.android.core.anr

import java.io.Closeable

open class d_2 : Closeable {
    override fun close() {
    }
}
