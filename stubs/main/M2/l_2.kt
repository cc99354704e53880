// Stand-in for React Native's renamed internal M2.l_2 (continuation that runs a stop task).
package M2

import com.facebook.react.runtime.ReactHostImpl

class l_2(host: ReactHostImpl, method: String, task: k_2, kind: Int)
