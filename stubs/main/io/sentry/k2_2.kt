// Stand-in for Sentry's renamed level enum io.sentry.k2_2 (not served): only the members the app calls.
package io.sentry

/** The same levels as [SentryLevel], which ILogger takes. */
typealias k2_2 = SentryLevel
