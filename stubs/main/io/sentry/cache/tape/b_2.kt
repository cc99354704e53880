// Stand-in for Sentry's renamed empty ObjectQueue io.sentry.cache.tape.b_2.
package io.sentry.cache.tape

class b_2 : g
