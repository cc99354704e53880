// Stand-in for Sentry Android's renamed build-info provider io.sentry.android.core.K_2 (not served): only the members the app calls.
package io.sentry.android.core

class K_2
