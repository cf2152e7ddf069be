package app.data

import Ef.s_2
import api.VisitApi
import app.helpers.ComposeHelpers
import app.membership.MappingFunction
import app.membership.MembershipFetchFunction
import app.membership.ScheduledWrite
import app.membership.SectionSubscriber
import app.paging.PageExhausted
import app.paging.PageLoaded
import app.time.TimeProvider
import com.milarex.android.visit.data.api.entity.v2.MemberApiEntity
import com.milarex.android.visit.data.database.VisitDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import repository.ListRequest

/**
 * A company's members page as the app keeps it: its membership sections fetched from [api] (and its
 * members too when the sections list fewer than 8), kept in the Room database for an hour.
 */
class MembershipRepository(database: VisitDatabase, @JvmField val api: Any) : MembershipSectionStore(database) {
    /** The store the fetched members are kept in (this one). */
    @JvmField
    val memberStore: Any = this

    /**
     * Drops [companyId]'s sections and members when they were fetched more than an hour ago, then
     * fetches and saves them unless they are kept.
     */
    fun refresh(companyId: Long): Completable =
        Completable.fromAction(ScheduledWrite(0, companyId, this))
            .andThen(Nf.a_2(s_2.create(SectionSubscriber(this, companyId)), 4, MappingFunction(0, MembershipFetchFunction(this, companyId, 0))))

    /** Fetches and saves the first page of [companyId]'s members, handing them to [callback]; paired with its request. */
    fun fetchMembers(companyId: Long, callback: (List<MemberApiEntity>) -> Unit): Single<Pair<ListRequest, List<MemberApiEntity>>> =
        fetchMembers(companyId, 1).map { pair -> callback(pair.second); pair }

    /** Fetches and saves page [page] of [companyId]'s members (no members mark its members exhausted). */
    fun fetchMembers(companyId: Long, page: Int): Single<Pair<ListRequest, List<MemberApiEntity>>> {
        val request = ListRequest(page, MEMBERS_PER_PAGE)
        return (api as VisitApi).getCompanyMembers(companyId, request.page, request.perPage).map { members ->
            (database as VisitDatabase).p {
                insertCompanyMembers(companyId, members, Date(TimeProvider.now().toEpochMilli()))
                ComposeHelpers.setPageStatus(cacheDao, "Members;$companyId", if (members.isEmpty()) PageExhausted else PageLoaded(request.page))
            }
            Pair(request, members)
        }
    }

    companion object {
        const val MEMBERS_PER_PAGE = 20

        /** The key of the page reached in a company's sections. */
        fun sectionKey(section: ListRequest, companyId: Long): String = "MembershipSection;$companyId"
    }
}
