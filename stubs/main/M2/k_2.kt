// Stand-in for React Native's renamed internal M2.k_2 (surface stop task).
package M2

import com.facebook.react.runtime.ReactHostImpl

class k_2(host: ReactHostImpl, method: String, surface: F_2, kind: Int)
