// Stand-in for Sentry's renamed callback interface io.sentry.B1_2: type only.
package io.sentry

interface B1_2
