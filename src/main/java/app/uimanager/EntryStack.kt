/*
 * Holds the screen entries, with the last element on top.
 */
package app.uimanager

/** Stack of screen entries, bottom first. */
class EntryStack {
    @JvmField val entries: MutableList<StackEntry> = ArrayList()
}
