// Stand-in for the renamed AndroidX internal saved-state registry of e.j_2 (renamed b = register provider).
package e

class SavedStateRegistry {
    fun b(key: String, provider: h_2) {}
}
