// Stand-in for Sentry's renamed hint class io.sentry.I_2: a type only.
package io.sentry

class I_2
