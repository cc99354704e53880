package app.storage

import androidx.work.impl.WorkDatabase_Impl

/** Shared statement of [database] for the query with the given [kind]; only stored here. */
class SqlStatement(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int)
