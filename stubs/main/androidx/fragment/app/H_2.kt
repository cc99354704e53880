// Stand-in for androidx.fragment's renamed FragmentManager internal H_2. androidx.fragment is served, but has no
// class by this renamed name: only the members the app calls.
package androidx.fragment.app

class H_2 {
    companion object {
        /** Whether logging at this level is on; always on here. */
        @JvmStatic
        fun J(level: Int): Boolean = true
    }
}
