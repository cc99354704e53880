// Stand-in for React Native's renamed internal f2.c (feature flag accessor): only the flags the app reads.
package f2

class c {
    fun enableFontScaleChangesUpdatingLayout(): Boolean = false

    fun skipActivityIdentityAssertionOnHostPause(): Boolean = false
}
