// Stand-in for the ads SDK's internal class yads.m96 (not served): only the members the app calls.
package yads

import com.yandex.mobile.ads.common.AdRequestError

class m96 {
    companion object {
        @JvmStatic
        fun a(p0: m96, p1: k96): Any? = null

        @JvmStatic
        fun a(p0: m96, p1: AdRequestError): Any? = null
    }
}
