// Stand-in for React Native's renamed internal E0.j_2 (ReactActivityDelegate; renamed fields): c the activity, f its ReactDelegate (I3.o_2),
// e_3 a pending permission result (P1.e_2).
package E0

import android.app.Activity

class j_2 {
    @JvmField
    var c: Activity? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var e_3: Any? = null
}
