// Stand-in for the ads SDK's class com.monetization.ads.mediation.interstitial.c (not served): only the members the app calls.
package com.monetization.ads.mediation.interstitial

import yads.md2
import yads.np3

class c {
    companion object {
        @JvmStatic
        fun a(p0: md2?, p1: c?, p2: np3?): Any? = null
    }
}
