package app.work

/** An action identified by [kind]. */
class TaggedAction(@JvmField val kind: Int)
