// Stand-in for the ads SDK's class com.yandex.mobile.ads.common.AdRequestError (not served): only the members the app calls.
package com.yandex.mobile.ads.common

class AdRequestError(
    private val code: Int = 0,
    private val description: String = "",
    private val adUnitId: String? = null
) {
    fun getCode(): Int = code
    fun getDescription(): String = description
    fun getAdUnitId(): String? = adUnitId
}
