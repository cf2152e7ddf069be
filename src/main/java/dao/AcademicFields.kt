/*
 * Insertion adapter for push preference settings. Room calls createQuery once for the SQL and bind
 * for each entity. Only kind 7 is handled, so any other kind fails the first time Room prepares or
 * binds.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** The insertion adapter of the push preference settings (kind 7), binding dates through the DAO's converters. */
class AcademicFields(
    @JvmField val dao: PushPreferenceDao,
    database: RoomDatabase,
    private val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = when (kind) {
        // INSERT OR REPLACE makes a setting that clashes with a stored row overwrite it instead of
        // failing.
        7 -> "INSERT OR REPLACE INTO `push_preference_settings` (`id`,`name`,`description`,`isEnabled`,`updatedAt`) VALUES (?,?,?,?,?)"
        else -> throw IllegalStateException("No insertion adapter of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        check(kind == 7) { "No insertion adapter of kind $kind" }
        val setting = entity as PushPreferenceSetting
        statement.bindLong(1, setting.id)
        statement.bindString(2, setting.name)
        bindNullable(statement, 3, setting.description)
        statement.bindLong(4, if (setting.isEnabled) 1L else 0L)
        // updatedAt is stored as epoch milliseconds through the DAO's lateinit converters, so
        // those must be set before the first insert.
        statement.bindLong(5, dao.converters.dateToMillis(setting.updatedAt))
    }
}
