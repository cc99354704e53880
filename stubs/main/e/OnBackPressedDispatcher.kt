// Stand-in for the renamed AndroidX internal back dispatcher of e.j_2 (renamed a = add callback).
package e

class OnBackPressedDispatcher {
    fun a(owner: Any, callback: L4.a_2) {}
}
