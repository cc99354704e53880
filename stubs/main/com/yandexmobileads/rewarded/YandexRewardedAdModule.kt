// Stand-in for the ads SDK's React module com.yandexmobileads.rewarded.YandexRewardedAdModule (not served): only the members the app calls.
package com.yandexmobileads.rewarded

import android.app.Activity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap

class YandexRewardedAdModule {
    companion object {
        @JvmStatic
        fun a(module: YandexRewardedAdModule?, promise: Promise?) {
        }

        @JvmStatic
        fun b(module: YandexRewardedAdModule?, id: String?, promise: Promise?, activity: Activity?) {
        }

        @JvmStatic
        fun c(module: YandexRewardedAdModule?, id: String?, promise: Promise?, options: ReadableMap?) {
        }
    }
}
