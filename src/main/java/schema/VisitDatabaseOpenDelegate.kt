/*
 * Defines the visit database's schema from one ordered table map and a view query, and serves Room
 * as its open delegate. Creating and dropping both walk TABLES, so a table added there is added to
 * both. Validation reads the same column text back through a regex and compares the names with the
 * live file. Create and open events pass straight on to the database object given to the
 * constructor.
 */
package schema

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's open delegate of the visit database: creates, drops and checks its tables and the
 * UserProfileMini view, and hands the opened file to the database.
 */
class VisitDatabaseOpenDelegate(private val database: D2.v_2) : RoomOpenHelper.Delegate(VERSION) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // linkedMapOf keeps insertion order, so tables are created in the order listed; IF NOT
        // EXISTS lets this run on a file that already has some of them.
        for ((name, columns) in TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `$name` ($columns)")
        }
        // The view comes after the tables, so users and profiles exist when it is defined.
        db.execSQL("CREATE VIEW `UserProfileMini` AS $USER_PROFILE_MINI")
        // The master table holds the schema's identity hash; INSERT OR REPLACE keeps a single row
        // for the fixed id even if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // The view is dropped first, before the tables it selects from.
        db.execSQL("DROP VIEW IF EXISTS `UserProfileMini`")
        // Only tables named in TABLES are dropped; anything else in the file stays.
        for (name in TABLES.keys) db.execSQL("DROP TABLE IF EXISTS `$name`")
    }

    /**
     * Both hooks forward the database unchanged to the constructor's database object.
     */
    override fun onCreate(db: SupportSQLiteDatabase) = database.onCreated(db)

    override fun onOpen(db: SupportSQLiteDatabase) = database.onOpened(db)

    /** A table that lacks a column the DAOs use fails the check, so Room rebuilds the file. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for ((name, columns) in TABLES) {
            // Column names come from the definition text. For page the regex yields {key,
            // currentPage}; PRIMARY KEY(`key`) is skipped because its closing backtick is followed
            // by a parenthesis, not a space and a type.
            val expected = COLUMN.findAll(columns).map { it.groupValues[1] }.toSet()
            // Room reads the live table's columns, keyed by name.
            val found = TableInfo.read(db, name).columns.keys
            // Only presence is checked, so differing types, nullability, keys or extra columns in
            // the file do not fail it.
            if (!found.containsAll(expected)) {
                // The first failing table ends the loop, and the message lists both name sets.
                return RoomOpenHelper.ValidationResult(false, "$name\n Expected columns: $expected\n Found: $found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        /**
         * Passed to the Delegate constructor as the schema version.
         */
        const val VERSION = 1
        /**
         * Written into room_master_table when the tables are created.
         */
        const val IDENTITY_HASH = "64c1303e882b1758233a46230e50dd57"

        /**
         * Matches a backticked word followed by a space and an upper-case type word, and captures
         * the word.
         */
        private val COLUMN = Regex("`(\\w+)` [A-Z]+")

        /** The members of a membership section are the users joined with their profiles. */
        const val USER_PROFILE_MINI = "SELECT users.id AS user_id, users.name AS user_name, " +
            "users.position AS user_position, users.avatar AS user_avatar, users.facebookUid AS user_facebookUid, " +
            "profiles.userId AS profile_userId, profiles.cover_post_id AS profile_cover_post_id, " +
            "profiles.cover_post_canonical_url AS profile_cover_post_canonical_url " +
            "FROM users LEFT JOIN profiles ON profiles.userId = users.id"

        /** Each table with its column definitions, in the order VisitDatabase_Impl lists them. */
        val TABLES = linkedMapOf(
            "updates_status" to "`id` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, " +
                "`unreadNotificationCount` INTEGER NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "page" to "`key` TEXT NOT NULL, `currentPage` INTEGER NOT NULL, PRIMARY KEY(`key`)",
            "companies" to "`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `companyName` TEXT, `avatar` TEXT, " +
                "`fontColorCode` TEXT, PRIMARY KEY(`id`)",
            "projects" to "`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `lookingFor` TEXT, " +
                "`hiringTypeAndLabels` TEXT, `isNew` INTEGER NOT NULL, `image` TEXT, `isBookmarked` INTEGER NOT NULL, " +
                "`isSupported` INTEGER NOT NULL, `location` TEXT, `candidateCount` INTEGER NOT NULL, " +
                "`companyId` INTEGER, PRIMARY KEY(`id`)",
            "project_recommendations" to "`projectId` INTEGER NOT NULL, `ordinal` INTEGER NOT NULL, " +
                "PRIMARY KEY(`projectId`)",
            "staffing" to "`id` INTEGER NOT NULL, `projectId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, " +
                "`description` TEXT, `ordinal` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "exposed_candidates" to "`projectId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, " +
                "`ordinal` INTEGER NOT NULL, PRIMARY KEY(`projectId`, `userId`)",
            "users" to "`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` TEXT, `avatar` TEXT, " +
                "`facebookUid` TEXT, PRIMARY KEY(`id`)",
            "search_queries" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, " +
                "`searchedAt` INTEGER NOT NULL",
            "search_query_project_results" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`searchQueryId` INTEGER NOT NULL, `projectId` INTEGER NOT NULL",
            "profiles" to "`userId` INTEGER NOT NULL, `introduction` TEXT, `cover_post_id` INTEGER, " +
                "`cover_post_canonical_url` TEXT, PRIMARY KEY(`userId`)",
            "working_histories" to "`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, " +
                "`position` TEXT, `startedAt` TEXT, `endedAt` TEXT, PRIMARY KEY(`id`)",
            "ProjectClickHistory" to "`projectId` INTEGER NOT NULL, `clickedAt` INTEGER NOT NULL, " +
                "PRIMARY KEY(`projectId`)",
            "academic_records" to "`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `schoolName` TEXT NOT NULL, " +
                "`faculty` TEXT, `startedAt` TEXT, `endedAt` TEXT, PRIMARY KEY(`id`)",
            "membership_sections" to "`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                "`date` TEXT, `nanoTimeForSorting` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "membership_section_member_join" to "`membershipSectionId` INTEGER NOT NULL, " +
                "`memberId` INTEGER NOT NULL, `nanoTimeForSorting` INTEGER NOT NULL, " +
                "PRIMARY KEY(`membershipSectionId`, `memberId`)",
            "interests" to "`uniqueId` TEXT NOT NULL, `value` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`score` REAL NOT NULL, `isDisplayedInShowMore` INTEGER NOT NULL, PRIMARY KEY(`uniqueId`)",
            "parent_interest_join" to "`uniqueId` TEXT NOT NULL, `parentUniqueId` TEXT NOT NULL, " +
                "PRIMARY KEY(`uniqueId`, `parentUniqueId`)",
            "posts" to "`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `canonical_url` TEXT NOT NULL, " +
                "`image` TEXT, `publishedAt` INTEGER, PRIMARY KEY(`id`)",
            "push_preference_settings" to "`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, " +
                "`isEnabled` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "company_members" to "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `companyId` INTEGER NOT NULL, " +
                "`memberId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL",
        )
    }
}
