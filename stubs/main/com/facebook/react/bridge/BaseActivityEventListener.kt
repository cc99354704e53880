// Stand-in for React Native's com.facebook.react.bridge.BaseActivityEventListener: an ActivityEventListener that ignores every event.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Intent

open class BaseActivityEventListener : ActivityEventListener {
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onNewIntent(intent: Intent) {}
}
