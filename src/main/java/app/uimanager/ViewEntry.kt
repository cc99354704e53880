package app.uimanager

/** Stack entry backed by a plain view. */
open class ViewEntry : StackEntry()
