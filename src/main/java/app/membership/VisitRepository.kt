package app.membership

import app.data.MembershipRepository
import app.data.PageCacheDao
import com.milarex.android.visit.data.database.VisitDatabase

/** The paging side of a company's members page over [membershipRepository]'s store: its page keys and database. */
class VisitRepository(@JvmField val membershipRepository: MembershipRepository) {
    @JvmField
    val cacheDao: PageCacheDao = membershipRepository.cacheDao

    @JvmField
    val database: VisitDatabase = membershipRepository.database as VisitDatabase
}
