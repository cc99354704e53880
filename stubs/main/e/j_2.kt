// Stand-in for the renamed AndroidX internal e.j_2 (AppCompatActivity-like base of MainActivity): only the members it calls.
package e

import android.app.Activity

open class j_2 : Activity() {
    val savedStateRegistry = SavedStateRegistry()

    val onBackPressedDispatcher = OnBackPressedDispatcher()

    fun addOnContextAvailableListener(listener: i_2) {}
}
