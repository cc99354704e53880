// Stand-in for Sentry's renamed transaction interface io.sentry.n0_2: type only.
package io.sentry

interface n0_2
