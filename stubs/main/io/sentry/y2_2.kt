// Stand-in for Sentry's renamed event processor interface io.sentry.y2_2: a marker here.
package io.sentry

interface y2_2
