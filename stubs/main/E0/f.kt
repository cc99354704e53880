// Stand-in for React Native's renamed internal E0.f (trace helper): only the members the app calls.
package E0

import android.os.Trace

object f {
    /** Begins a trace section; the caller ends it. */
    @JvmStatic
    fun b(sectionName: String) {
        Trace.beginSection(sectionName)
    }
}
