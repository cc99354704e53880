// Stand-in for the ads SDK's internal class yads.x83 (not served): only the members the app calls.
package yads

import payload.Payload

class x83 {
    companion object {
        @JvmStatic
        fun a(value: Payload?) {
        }
    }
}
