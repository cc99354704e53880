// Stand-in for Sentry's feedback options (the type of SentryAndroidOptions.feedbackOptions): only the members the app uses.
package io.sentry

class SentryFeedbackOptions {
    /** Runs after feedback was submitted. */
    @JvmField
    var h: Runnable? = null
}
