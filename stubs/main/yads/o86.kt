// Stand-in for the ads SDK's internal class yads.o86 (not served): only the members the app calls.
package yads

import com.yandex.mobile.ads.common.AdRequestError

class o86 {
    companion object {
        @JvmStatic
        fun a(p0: o86, p1: m86): Any? = null

        @JvmStatic
        fun a(p0: o86, p1: AdRequestError): Any? = null
    }
}
