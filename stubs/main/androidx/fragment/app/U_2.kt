// Stand-in for androidx.fragment's renamed operation class U_2. androidx.fragment is served, but has no class by
// this renamed name: only the members the app calls.
package androidx.fragment.app

class U_2 {
    /** The final state: a View visibility, or a negative value for "removed" (see LogMessageBuilder.applyState). */
    @JvmField
    var a: Int = android.view.View.VISIBLE

    /** The fragment the operation acts on. */
    @JvmField
    var c: Fragment = Fragment()

    /** Cancels the operation. */
    fun a() {}
}
