// Stand-in for the ads SDK's internal class yads.wo4 (not served): only the members the app calls.
package yads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class wo4 {
    companion object {
        @JvmStatic
        fun a(p0: wo4?, p1: LifecycleOwner, p2: Lifecycle.Event) {}
    }
}
