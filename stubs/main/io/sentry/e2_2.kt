// Stand-in for Sentry's renamed timeline class io.sentry.e2_2: a type only.
package io.sentry

class e2_2
