// Stand-in for the ads SDK's internal class yads.p86 (not served): only the members the app calls.
package yads

import com.yandex.mobile.ads.common.AdRequestError

class p86 {
    companion object {
        @JvmStatic
        fun a(p0: p86, p1: u86): Any? = null

        @JvmStatic
        fun a(p0: p86, p1: AdRequestError): Any? = null
    }
}
