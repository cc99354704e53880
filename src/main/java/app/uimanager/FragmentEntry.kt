package app.uimanager

/** Stack entry backed by a fragment, holding the fragment's [content]. */
class FragmentEntry(@JvmField val content: FragmentContent) : StackEntry()
