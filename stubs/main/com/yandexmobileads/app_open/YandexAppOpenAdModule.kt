// Stand-in for the ads SDK's React module com.yandexmobileads.app_open.YandexAppOpenAdModule (not served): only the members the app calls.
package com.yandexmobileads.app_open

import android.app.Activity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap

class YandexAppOpenAdModule {
    companion object {
        @JvmStatic
        fun a(module: YandexAppOpenAdModule?, promise: Promise?) {
        }

        @JvmStatic
        fun b(module: YandexAppOpenAdModule?, id: String?, promise: Promise?, options: ReadableMap?) {
        }

        @JvmStatic
        fun c(module: YandexAppOpenAdModule?, id: String?, promise: Promise?, activity: Activity?) {
        }
    }
}
