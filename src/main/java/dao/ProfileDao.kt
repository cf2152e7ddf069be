/*
 * Stores users' profiles. The insert adapter binds each ProfileEntity's four fields to the
 * profiles columns, and insert writes the whole list in one transaction.
 */
package dao

import androidx.room.RoomDatabase

/** Room DAO of the users' profiles. */
class ProfileDao(@JvmField val database: RoomDatabase) {
    private val profileInsert = RowInsertAdapter<ProfileEntity>(
        database,
        "INSERT OR REPLACE INTO `profiles` (`userId`,`introduction`,`cover_post_id`,`cover_post_canonical_url`) VALUES (?,?,?,?)"
    ) { statement, profile ->
        statement.bindLong(1, profile.userId)
        // The introduction and both cover fields are nullable, so they go through bindNullable
        // rather than direct binds.
        bindNullable(statement, 2, profile.introduction)
        bindNullable(statement, 3, profile.coverPostId)
        bindNullable(statement, 4, profile.coverPostCanonicalUrl)
    }

    fun insert(profiles: List<ProfileEntity>) = profileInsert.insertInTransaction(profiles)
}
