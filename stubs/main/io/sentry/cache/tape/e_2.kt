// Stand-in for Sentry's renamed file-backed ObjectQueue io.sentry.cache.tape.e_2.
package io.sentry.cache.tape

import com.facebook.imagepipeline.producers.U_2

class e_2(@JvmField val queue: j_2, @JvmField val converter: U_2) : g
