// Stand-in for the ads SDK's React module com.yandexmobileads.interstitial.YandexInterstitialAdModule (not served): only the members the app calls.
package com.yandexmobileads.interstitial

import android.app.Activity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap

class YandexInterstitialAdModule {
    companion object {
        @JvmStatic
        fun a(module: YandexInterstitialAdModule?, promise: Promise?) {
        }

        @JvmStatic
        fun b(module: YandexInterstitialAdModule?, id: String?, promise: Promise?, activity: Activity?) {
        }

        @JvmStatic
        fun c(module: YandexInterstitialAdModule?, id: String?, promise: Promise?, options: ReadableMap?) {
        }
    }
}
