/*
 * Stores users through one INSERT OR REPLACE adapter, so a whole list goes in one transaction.
 */
package dao

import androidx.room.RoomDatabase

/** Room DAO of the users. */
class UserDao(@JvmField val database: RoomDatabase) {
    private val userInsert = RowInsertAdapter<UserEntity>(
        database,
        "INSERT OR REPLACE INTO `users` (`id`,`name`,`position`,`avatar`,`facebookUid`) VALUES (?,?,?,?,?)"
    ) { statement, user ->
        statement.bindLong(1, user.id)
        statement.bindString(2, user.name)
        // Nullable columns go through bindNullable, which binds SQL NULL for a null value.
        bindNullable(statement, 3, user.position)
        bindNullable(statement, 4, user.avatar)
        bindNullable(statement, 5, user.facebookUid)
    }

    /**
     * An empty list still opens and commits an empty transaction.
     */
    fun insert(users: List<UserEntity>) = userInsert.insertInTransaction(users)
}
