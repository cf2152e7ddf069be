package dao

import androidx.room.RoomDatabase
import app.data.MembershipSectionStore

/** The membership sections DAO under the name Room's generated VisitDatabase_Impl builds it by. */
class SectionId(database: RoomDatabase) : MembershipSectionStore(database)
