package app.data

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.entity.MemberCacheEntry
import com.milarex.android.visit.data.api.entity.v2.MemberApiEntity
import dao.MembershipSectionEntity
import dao.MembershipSectionMemberEntity
import dao.RowInsertAdapter
import dao.bindNullable
import java.util.Date

/**
 * Room DAO of the membership sections of the companies and of their members (built by the database as
 * dao.SectionId); company_members keeps when each member of a company was fetched.
 */
open class MembershipSectionStore(@JvmField val database: RoomDatabase) {
    /** The same database, under the name the generated paging query reads. */
    @JvmField
    val databaseImpl: RoomDatabase = database

    /** How far each company's sections and members are loaded. */
    @JvmField
    val cacheDao: PageCacheDao = dao.PageDao(database)

    private val sectionInsert = RowInsertAdapter<MembershipSectionEntity>(
        database,
        "INSERT OR REPLACE INTO `membership_sections` (`id`,`companyId`,`name`,`date`,`nanoTimeForSorting`) VALUES (?,?,?,?,?)"
    ) { statement, section ->
        statement.bindLong(1, section.id)
        statement.bindLong(2, section.companyId)
        statement.bindString(3, section.name)
        bindNullable(statement, 4, section.date)
        statement.bindLong(5, section.nanoTimeForSorting)
    }

    private val memberInsert = RowInsertAdapter<MembershipSectionMemberEntity>(
        database,
        "INSERT OR REPLACE INTO `membership_section_member_join` (`membershipSectionId`,`memberId`,`nanoTimeForSorting`) VALUES (?,?,?)"
    ) { statement, member ->
        statement.bindLong(1, member.membershipSectionId)
        statement.bindLong(2, member.memberId)
        statement.bindLong(3, member.nanoTimeForSorting)
    }

    fun insertSections(sections: List<MembershipSectionEntity>) = sectionInsert.insertInTransaction(sections)

    fun insertMembers(members: List<MembershipSectionMemberEntity>) = memberInsert.insertInTransaction(members)

    /** Adds the members to users (a known user keeps the rest of their row) and to [companyId]'s members, fetched at [updatedAt]. */
    fun insertCompanyMembers(companyId: Long, members: List<MemberApiEntity>, updatedAt: Date) {
        val db = database.openHelper.writableDatabase
        for (member in members) {
            db.execSQL(
                "INSERT INTO users (id, name) VALUES (?, ?) ON CONFLICT(id) DO UPDATE SET name = excluded.name",
                arrayOf<Any>(member.userId, member.name),
            )
            db.execSQL(
                "INSERT INTO company_members (companyId, memberId, updatedAt) VALUES (?, ?, ?)",
                arrayOf<Any>(companyId, member.userId, updatedAt.time),
            )
        }
    }

    /** The member rows kept for [companyId], the earliest fetched first. */
    fun setMemberCache(companyId: Long): ArrayList<MemberCacheEntry> =
        database.query(SimpleSQLiteQuery("SELECT id, updatedAt FROM company_members WHERE companyId = ? ORDER BY id", arrayOf<Any>(companyId))).use { cursor ->
            val entries = ArrayList<MemberCacheEntry>(cursor.count)
            while (cursor.moveToNext()) entries.add(MemberCacheEntry(cursor.getLong(0), Date(cursor.getLong(1))))
            entries
        }

    fun deleteMembers(ids: List<Long>) {
        val db = database.openHelper.writableDatabase
        for (id in ids) db.execSQL("DELETE FROM company_members WHERE id = ?", arrayOf<Any>(id))
    }

    /** Deletes [companyId]'s sections and who they list. */
    fun deleteSection(companyId: Long) {
        val db = database.openHelper.writableDatabase
        db.execSQL(
            "DELETE FROM membership_section_member_join WHERE membershipSectionId IN (SELECT id FROM membership_sections WHERE companyId = ?)",
            arrayOf<Any>(companyId),
        )
        db.execSQL("DELETE FROM membership_sections WHERE companyId = ?", arrayOf<Any>(companyId))
    }

    /** [companyId]'s members that none of its sections lists, in the order they were fetched. */
    fun membersOutsideSections(companyId: Long): List<MemberApiEntity> =
        database.query(
            SimpleSQLiteQuery(
                "SELECT users.id, users.name, users.avatar FROM company_members JOIN users ON users.id = memberId WHERE companyId = ? " +
                    "AND memberId NOT IN (SELECT memberId FROM membership_section_member_join " +
                    "JOIN membership_sections ON membership_sections.id = membershipSectionId WHERE companyId = ?) " +
                    "GROUP BY users.id ORDER BY MIN(company_members.id)",
                arrayOf<Any>(companyId, companyId),
            ),
        ).use { cursor ->
            val members = ArrayList<MemberApiEntity>(cursor.count)
            while (cursor.moveToNext()) members.add(MemberApiEntity(cursor.getLong(0), cursor.getString(1), cursor.getString(2)))
            members
        }
}
