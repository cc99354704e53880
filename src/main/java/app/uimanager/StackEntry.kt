package app.uimanager

/** One entry of an [EntryStack]. */
open class StackEntry {
    /** What the entry stands for; the entry itself unless a subclass says otherwise. */
    open fun resolve(): Any? = this
}
