/*
 * Loads a company's home tab off the main thread and hands each result to state.j, and each
 * failure to events.j. load reads everything in one blocking pass on the IO dispatcher;
 * loadMoreMembers later fetches further member pages. Both read members through storedMembers,
 * which gives the full stored list together with whether the server may still have more.
 */
package app.ui2

import J9.ProfileData
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.Company
import app.analytics.events.CompanyId
import app.analytics.events.ImageInfo
import app.analytics.events.PostData
import app.analytics.events.ProjectId
import androidx.paging.PagingSource
import app.callback.AppComponent
import app.data.MembershipRepository
import app.data.MembershipSectionPagingSource
import app.data.MembershipSectionQueries
import app.membership.MembershipSectionQuery
import app.membership.VisitRepository
import app.helpers.ComposeHelpers
import app.paging.PageExhausted
import api.VisitApi
import com.milarex.android.visit.data.api.entity.v2.MemberApiEntity
import com.milarex.android.visit.data.api.entity.v2.MembershipSectionApiEntity
import com.milarex.android.visit.data.database.VisitDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import viewmodels.BaseViewModel

/**
 * The home tab of the company [SavedStateHandle]'s "companyId" names: reads the company, its posts and
 * open projects from the server and its members through the membership store (kept for an hour). A
 * failed read is sent as an event.
 */
class CompanyHomeViewModel(application: Application, private val handle: SavedStateHandle) : BaseViewModel(application) {

    /** Hands a screen action (such as opening a project) to the screen as an event. */
    fun dispatch(action: Any) = events.j(action)

    /**
     * Stops a second loadMoreMembers from starting while one is running; it is only set and
     * cleared inside viewModelScope.
     */
    private var loadingMembers = false

    /** Loads the next page of the company's members (sections first, "More members") and lists them. */
    fun loadMoreMembers() {
        // The id may be stored as a number or as text, because it is read through toString: "42"
        // becomes 42, while a missing or non-numeric value returns without loading.
        val companyId = handle.get<Any>("companyId")?.toString()?.toLongOrNull() ?: return
        val shown = state.d() as? CompanyHomeState ?: return
        // Nothing is loaded before the company has been shown, since there are no members to
        // append to.
        if (loadingMembers || shown.company == null) return
        loadingMembers = true
        viewModelScope.launch {
            try {
                val members = withContext(Dispatchers.IO) {
                    val component = (getApplication<Application>() as Ue.b_2).e() as AppComponent
                    val membership = MembershipRepository(component.visitDatabaseProvider.get() as VisitDatabase, component.firebaseApiProvider.get() as VisitApi)
                    // The next page has to be stored before storedMembers reads it back, which is
                    // why this step blocks first.
                    VisitRepository(membership).loadNextPage(companyId).blockingAwait()
                    storedMembers(membership, companyId)
                }
                // Copies the value state.d() gives after the load, not shown, and replaces the
                // members with the full stored list.
                state.j((state.d() as CompanyHomeState).copy(members = members.first, moreMembers = members.second))
            } catch (e: Exception) {
                events.j(e)
            } finally {
                // Cleared even on failure, so a failed page does not block later loads.
                loadingMembers = false
            }
        }
    }

    override fun load() {
        val companyId = handle.get<Any>("companyId")?.toString()?.toLongOrNull() ?: return
        // A loading state with no company goes out before the read starts.
        state.j(CompanyHomeState(null, emptyList(), loading = true))
        viewModelScope.launch {
            try {
                state.j(withContext(Dispatchers.IO) { read(companyId) })
            } catch (e: Exception) {
                // On failure the loading flag goes back to false, the company stays empty, and the
                // exception is sent as an event.
                state.j(CompanyHomeState(null, emptyList(), loading = false))
                events.j(e)
            }
        }
    }

    /**
     * Makes blocking calls one after another, so it runs only inside withContext on the IO
     * dispatcher; if any call throws, the whole read fails. A missing portfolio or missing values
     * become empty lists.
     */
    private fun read(companyId: Long): CompanyHomeState {
        val component = (getApplication<Application>() as Ue.b_2).e() as AppComponent
        val api = component.firebaseApiProvider.get() as VisitApi
        val entity = api.getCompany(companyId).blockingGet()
        val company = Company(CompanyId(entity.id.toString()), entity.name, entity.avatarUrl?.let(::ImageInfo), entity.color, null)
        // Projects are searched with the "recent" order and three empty filter sets.
        val projects = api.searchCompanyProjects(companyId, "recent", emptySet(), emptySet(), emptySet()).blockingGet().map {
            PostData(ProjectId(it.id), it.title, it.lookingFor, null, it.bookmarked, CompanyId(it.companyId.toString()))
        }
        val posts = api.getCompanyPosts(companyId).blockingGet()
        val (members, moreMembers) = members(component, api, companyId)
        return CompanyHomeState(company, projects, loading = false, entity.missionStatement, entity.origin, posts,
            members, moreMembers, entity.portfolioProjects.orEmpty(), entity.visibleCompanyValues.orEmpty())
    }

    /** The members kept for the company (fetched anew when outdated): each section's, then the others. */
    private fun members(component: AppComponent, api: VisitApi, companyId: Long): Pair<List<ProfileData>, Boolean> {
        val membership = MembershipRepository(component.visitDatabaseProvider.get() as VisitDatabase, api)
        membership.refresh(companyId).blockingAwait()
        return storedMembers(membership, companyId)
    }

    /** The members kept for the company, and whether the server may have more (its sections or members not exhausted). */
    private fun storedMembers(membership: MembershipRepository, companyId: Long): Pair<List<ProfileData>, Boolean> {
        val source = MembershipSectionQuery(MembershipSectionQueries(membership), companyId).invoke() as MembershipSectionPagingSource
        val rows = runBlocking {
            // Every request asks for MEMBERS_SHOWN rows, and the loop keeps appending until
            // nextKey is null, so the rows hold every stored page, not only the first.
            var page = source.load(PagingSource.LoadParams.Refresh(null, MEMBERS_SHOWN, false)) as PagingSource.LoadResult.Page
            val data = page.data.toMutableList()
            while (page.nextKey != null) {
                page = source.load(PagingSource.LoadParams.Append(page.nextKey!!, MEMBERS_SHOWN, false)) as PagingSource.LoadResult.Page
                data.addAll(page.data)
            }
            data
        }
        val inSections = rows.map {
            ProfileData(MembershipSectionApiEntity(it.section.id, it.section.name, emptyList()), MemberApiEntity(it.member.id, it.member.name, it.member.avatar))
        }
        // Both the sections key and the members key must be exhausted. For example, if the
        // sections are exhausted but the members are not, moreMembers is true.
        val exhausted = listOf("MembershipSection;$companyId", "Members;$companyId").all {
            ComposeHelpers.getPageByKey(membership.cacheDao, it) == PageExhausted
        }
        // Members in sections come first, each paired with its section; members outside any
        // section follow with a null section.
        return Pair(inSections + membership.membersOutsideSections(companyId).map { ProfileData(null, it) }, !exhausted)
    }

    private companion object {
        /**
         * The page size asked for in each member load request.
         */
        const val MEMBERS_SHOWN = 100
    }
}
