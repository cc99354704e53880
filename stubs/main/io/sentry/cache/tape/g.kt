// Stand-in for Sentry's renamed tape ObjectQueue io.sentry.cache.tape.g: a type only.
package io.sentry.cache.tape

interface g
