// Stand-in for the ads SDK's React module com.yandexmobileads.YandexMobileAdsModule (not served): only the members the app calls.
package com.yandexmobileads

import android.app.Activity
import com.facebook.react.bridge.Promise

class YandexMobileAdsModule {
    companion object {
        @JvmStatic
        fun a(activity: Activity?, promise: Promise?) {
        }
    }
}
