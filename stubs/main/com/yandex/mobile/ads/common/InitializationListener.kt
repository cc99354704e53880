// Stand-in for the ads SDK's com.yandex.mobile.ads.common.InitializationListener (not served): a marker here.
package com.yandex.mobile.ads.common

interface InitializationListener
