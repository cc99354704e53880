package app.storage

import androidx.work.impl.WorkDatabase_Impl

/** Insert adapter of [database] for the entity with the given [kind]; only stored here. */
class EntityAdapter(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int)
