// Stand-in for React Native's renamed internal D6.o_2 (lambda class; kind 25 = ReactActivityDelegate.onCreate setup):
// gives the delegate a ReactDelegate with the delegate's activity and the host its application hands on (P1.g).
package D6

import android.app.Activity

class o_2(private val kind: Int, private val delegate: E0.j_2) : Runnable {
    override fun run() {
        if (kind == 25) {
            val activity = delegate.c as Activity
            delegate.f = I3.o_2(activity, (activity.application as? P1.g)?.reactHost)
        }
    }
}
