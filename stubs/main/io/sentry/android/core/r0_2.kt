// Stand-in for Sentry Android's renamed feedback dialog io.sentry.android.core.r0_2: only the members the app calls.
package io.sentry.android.core

import android.app.Activity
import android.app.Dialog

class r0_2(activity: Activity) : Dialog(activity)
