// Stand-in for React Native's renamed internal I3.o_2 (ReactDelegate; renamed fields): b the activity, c_2 the root view, d the reload
// recognizer, e the host (P1.h_2), f the surface (M2.F_2).
package I3

class o_2(@JvmField val b: Any?, @JvmField val e: Any?) {
    @JvmField
    var c_2: Any? = null

    @JvmField
    val d: Any? = null

    @JvmField
    var f: Any? = null
}
