// Stand-in for React Native's renamed internal M2.F_2 (ReactSurfaceImpl): only the members the app calls.
package M2

import com.facebook.react.runtime.ReactHostImpl

class F_2 {
    @JvmField
    val a = SurfaceHandler()

    /** The attached host, or null. */
    fun c(): ReactHostImpl? = null
}
