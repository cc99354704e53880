// Stand-in for Sentry Android's renamed class io.sentry.android.core.D: only the members the app uses.
package io.sentry.android.core

class D {
    /** True while the feedback widget is shown, which suppresses the shake dialog. */
    @JvmField var f: Boolean? = null

    fun e(logger: io.sentry.ILogger?) {
    }

    companion object {
        @JvmField
        val g = D()
    }
}
