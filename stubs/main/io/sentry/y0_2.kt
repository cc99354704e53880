// Stand-in for Sentry's renamed callback interface io.sentry.y0_2: only the members the app calls.
package io.sentry

import app.storage.ChannelProvider

interface y0_2 {
    fun d(): Any?

    fun a(propagationContext: ChannelProvider)
}
