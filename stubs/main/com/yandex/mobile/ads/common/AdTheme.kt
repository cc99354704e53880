// Stand-in for the ads SDK's com.yandex.mobile.ads.common.AdTheme (not served).
package com.yandex.mobile.ads.common

enum class AdTheme {
    LIGHT,
    DARK
}
