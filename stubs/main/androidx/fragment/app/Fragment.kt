// Stand-in for androidx.fragment's Fragment, the type of U_2.c. androidx.fragment is served, but its Fragment lacks
// the renamed view field H that the app reads: only the members the app reads.
package androidx.fragment.app

open class Fragment {
    /** The fragment's view, or null before it is created. */
    @JvmField
    var H: android.view.View? = null
}
