// Stand-in for the ads SDK's com.yandex.mobile.ads.common.AdRequest (not served): keeps what its Builder was given.
package com.yandex.mobile.ads.common

class AdRequest private constructor(b: Builder) {
    val adUnitId: String = b.adUnitId
    val targeting: AdTargeting? = b.targeting
    val preferredTheme: AdTheme? = b.preferredTheme
    val biddingData: String? = b.biddingData
    val parameters: Map<String, String>? = b.parameters

    class Builder(internal val adUnitId: String) {
        internal var targeting: AdTargeting? = null
        internal var preferredTheme: AdTheme? = null
        internal var biddingData: String? = null
        internal var parameters: Map<String, String>? = null

        fun setTargeting(targeting: AdTargeting): Builder = apply { this.targeting = targeting }
        fun setPreferredTheme(theme: AdTheme?): Builder = apply { preferredTheme = theme }
        fun setBiddingData(data: String): Builder = apply { biddingData = data }
        fun setParameters(parameters: Map<String, String>?): Builder = apply { this.parameters = parameters }
        fun build(): AdRequest = AdRequest(this)
    }
}
