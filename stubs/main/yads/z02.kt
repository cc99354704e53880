// Stand-in for the ads SDK's internal class yads.z02 (not served): only the members the app calls.
package yads

import signals.Signal

class z02 {
    companion object {
        @JvmStatic
        fun a(value: Signal?) {
        }
    }
}
