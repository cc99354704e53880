// Stand-in for Sentry's renamed persisting scope observer io.sentry.cache.g: only the members the app reads.
package io.sentry.cache

import io.sentry.SentryOptions

class g(@JvmField val a: SentryOptions)
