/*
 * Only INACTIVE is defined; null means unset.
 */
package app.uimanager

/** Activity state of a screen's content; null while no state has been set. */
enum class ActivityState {
    INACTIVE,
}
