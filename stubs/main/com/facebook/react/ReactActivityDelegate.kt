// Stand-in for React Native's com.facebook.react.ReactActivityDelegate: the activity, its ReactDelegate and a pending
// permission result (P1.e_2).
package com.facebook.react

import android.app.Activity

class ReactActivityDelegate {
    @JvmField
    var activity: Activity? = null

    @JvmField
    var reactDelegate: Any? = null

    @JvmField
    var permissionsCallback: Any? = null
}
