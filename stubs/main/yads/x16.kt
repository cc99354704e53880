// Stand-in for the ads SDK's internal class yads.x16 (not served): only the members the app calls.
package yads

import android.view.View
import android.view.ViewGroup

class x16 {
    companion object {
        @JvmStatic
        fun a(parent: ViewGroup?, child: View?) {
        }
    }
}
