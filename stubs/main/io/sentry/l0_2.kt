// Stand-in for Sentry's renamed type io.sentry.l0_2 (not served): only the members the app calls.
package io.sentry

interface l0_2
