// Stand-in for the ads SDK's com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener (not served): a marker here.
package com.yandex.mobile.ads.appopenad

interface AppOpenAdLoadListener
