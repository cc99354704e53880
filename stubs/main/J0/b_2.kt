// Stand-in for React Native's renamed internal J0.b_2 (host lifecycle logger).
package J0

import android.util.Log

class b_2 {
    fun a(state: String) {
        Log.d("ReactHost", state)
    }
}
