// Stand-in for React Native's renamed internal M2.k_2 (surface stop task).
package M2

import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.runtime.ReactSurfaceImpl

class k_2(host: ReactHostImpl, method: String, surface: ReactSurfaceImpl, kind: Int)
