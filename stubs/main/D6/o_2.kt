// Stand-in for React Native's renamed internal D6.o_2 (lambda class; kind 25 = ReactActivityDelegate.onCreate setup):
// gives the delegate a ReactDelegate with the delegate's activity and the host its application hands on (ReactApplication).
package D6

import android.app.Activity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactApplication
import com.facebook.react.ReactDelegate

class o_2(private val kind: Int, private val delegate: ReactActivityDelegate) : Runnable {
    override fun run() {
        if (kind == 25) {
            val activity = delegate.activity as Activity
            delegate.reactDelegate = ReactDelegate(activity, (activity.application as? ReactApplication)?.reactHost)
        }
    }
}
