// Stand-in for React Native's renamed internal release-level enum of W1.a_2.a.
package W1

enum class ReleaseLevel {
    CANARY,
    EXPERIMENTAL,
    STABLE
}
