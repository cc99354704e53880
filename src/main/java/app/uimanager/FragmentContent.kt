/*
 * Holds a fragment entry's activity state.
 */
package app.uimanager

/** What a [FragmentEntry] shows, with its current activity state. */
class FragmentContent {
    @JvmField var activityState: ActivityState? = null
}
