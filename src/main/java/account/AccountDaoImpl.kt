/*
 * Holds a Room insert adapter that writes a profile row into profiles, replacing any row with the
 * same key.
 */
package account

import androidx.room.RoomDatabase
import dao.ProfileEntity
import dao.RowInsertAdapter
import dao.bindNullable

/** Room DAO that stores the signed-in user's profile row (profiles). */
class AccountDaoImpl(@JvmField val __db: RoomDatabase) {
    @JvmField
    val insertionAdapter = RowInsertAdapter<ProfileEntity>(
        __db,
        "INSERT OR REPLACE INTO `profiles` (`userId`,`introduction`,`cover_post_id`,`cover_post_canonical_url`) VALUES (?,?,?,?)",
    ) { statement, profile ->
        statement.bindLong(1, profile.userId)
        // The three nullable columns go through bindNullable, while userId is bound directly as a
        // long.
        bindNullable(statement, 2, profile.introduction)
        bindNullable(statement, 3, profile.coverPostId)
        bindNullable(statement, 4, profile.coverPostCanonicalUrl)
    }
}
