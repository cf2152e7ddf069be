package app.membership

import api.VisitApi
import app.api.fieldsets.GroupFields
import app.data.MembershipRepository
import app.data.PageCacheDao
import app.helpers.ComposeHelpers
import app.paging.PageExhausted
import app.transaction.SaveTransaction
import com.milarex.android.visit.data.database.VisitDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import repository.ListRequest

/** The paging of a company's members page over [membershipRepository]'s store: its page keys and database. */
class VisitRepository(@JvmField val membershipRepository: MembershipRepository) {
    @JvmField
    val cacheDao: PageCacheDao = membershipRepository.cacheDao

    @JvmField
    val database: VisitDatabase = membershipRepository.database as VisitDatabase

    /**
     * Fetches and saves the next page of [companyId]'s sections, or of its members once no section is
     * left (SectionSubscriber picks it); completes at once when both are exhausted.
     */
    fun loadNextPage(companyId: Long): Completable =
        Maybe.create<Any> { emitter ->
            SectionSubscriber(this, companyId).subscribeToSection(Pf.a_2(object : Ef.h_2 {
                override fun onSuccess(value: Any) = emitter.onSuccess(value)

                override fun a() = emitter.onComplete()

                override fun onError(error: Throwable) = emitter.onError(error)
            }))
        }.flatMapCompletable { page ->
            when (page) {
                is MembershipSectionPage -> fetchSections(companyId, page.page)
                else -> membershipRepository.fetchMembers(companyId, (page as Page).pageNumber()).ignoreElement()
            }
        }

    private fun fetchSections(companyId: Long, page: Int): Completable {
        val request = ListRequest(page, 4)
        val api = membershipRepository.api as VisitApi
        return api.getMembershipSections(companyId, page, request.perPage, GroupFields.basicFields, GroupFields.expandedFields)
            .doOnSuccess { sections ->
                database.p(SaveTransaction(Pair(request, sections), membershipRepository, companyId, 3))
                if (sections.isEmpty()) {
                    ComposeHelpers.setPageStatus(cacheDao, MembershipRepository.sectionKey(request, companyId), PageExhausted)
                }
            }
            .ignoreElement()
    }
}
