package app.data

import androidx.room.RoomDatabase
import dao.MembershipSectionEntity
import dao.MembershipSectionMemberEntity
import dao.RowInsertAdapter
import dao.bindNullable

/**
 * Room DAO of the membership sections of the companies and of their members (built by the database as
 * dao.SectionId).
 */
open class MembershipSectionStore(@JvmField val database: RoomDatabase) {
    /** The same database, under the name the generated paging query reads. */
    @JvmField
    val databaseImpl: RoomDatabase = database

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
}
