// Stand-in for Sentry's renamed envelope cache io.sentry.cache.c: only the members the app reads.
package io.sentry.cache

import io.sentry.SentryOptions

class c(@JvmField val c_2: SentryOptions)
