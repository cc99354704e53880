// Stand-in for the ads SDK's com.yandex.mobile.ads.common.AdTargeting (not served): keeps what it is given.
package com.yandex.mobile.ads.common

import android.location.Location

class AdTargeting(
    val age: String?,
    val gender: String?,
    val location: Location?,
    val contextQuery: String?,
    val contextTags: List<String>?
)
