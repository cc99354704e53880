// Stand-in for the ads SDK's internal class yads.da6 (not served): only the members the app calls.
package yads

import com.yandex.mobile.ads.common.AdRequestError

class da6 {
    companion object {
        @JvmStatic
        fun a(p0: da6, p1: ba6): Any? = null

        @JvmStatic
        fun a(p0: da6, p1: AdRequestError): Any? = null
    }
}
