// Stand-in for Sentry Android's renamed session capture strategy io.sentry.android.replay.capture.o_2.
package io.sentry.android.replay.capture

class o_2 : c()
