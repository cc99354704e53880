// Stand-in for Sentry Android's renamed buffer capture strategy io.sentry.android.replay.capture.f.
package io.sentry.android.replay.capture

class f : c()
