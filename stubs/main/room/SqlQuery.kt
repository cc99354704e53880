// Stand-in for Room's RoomSQLiteQuery (renamed package room): hands on to the real androidx.room.RoomSQLiteQuery.
package room

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class SqlQuery private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun bindString(index: Int, value: String) = query.bindString(index, value)

    fun release() = query.release()

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String): SqlQuery = SqlQuery(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
