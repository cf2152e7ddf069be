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

    override fun load() {
        val companyId = handle.get<Any>("companyId")?.toString()?.toLongOrNull() ?: return
        state.j(CompanyHomeState(null, emptyList(), loading = true))
        viewModelScope.launch {
            try {
                state.j(withContext(Dispatchers.IO) { read(companyId) })
            } catch (e: Exception) {
                state.j(CompanyHomeState(null, emptyList(), loading = false))
                events.j(e)
            }
        }
    }

    private fun read(companyId: Long): CompanyHomeState {
        val component = (getApplication<Application>() as Ue.b_2).e() as AppComponent
        val api = component.firebaseApiProvider.get() as VisitApi
        val entity = api.getCompany(companyId).blockingGet()
        val company = Company(CompanyId(entity.id.toString()), entity.name, entity.avatarUrl?.let(::ImageInfo), entity.color, null)
        val projects = api.searchCompanyProjects(companyId, "recent", emptySet(), emptySet(), emptySet()).blockingGet().map {
            PostData(ProjectId(it.id), it.title, it.lookingFor, null, it.bookmarked, CompanyId(it.companyId.toString()))
        }
        val posts = api.getCompanyPosts(companyId).blockingGet()
        return CompanyHomeState(company, projects, loading = false, entity.missionStatement, entity.origin, posts,
            members(component, api, companyId), entity.portfolioProjects.orEmpty(), entity.visibleCompanyValues.orEmpty())
    }

    /** The members kept for the company (fetched anew when outdated): each section's, then the others. */
    private fun members(component: AppComponent, api: VisitApi, companyId: Long): List<ProfileData> {
        val membership = MembershipRepository(component.visitDatabaseProvider.get() as VisitDatabase, api)
        membership.refresh(companyId).blockingAwait()
        val source = MembershipSectionQuery(MembershipSectionQueries(membership), companyId).invoke() as MembershipSectionPagingSource
        val rows = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, MEMBERS_SHOWN, false)) }
        val inSections = (rows as PagingSource.LoadResult.Page).data.map {
            ProfileData(MembershipSectionApiEntity(it.section.id, it.section.name, emptyList()), MemberApiEntity(it.member.id, it.member.name))
        }
        return inSections + membership.membersOutsideSections(companyId).map { ProfileData(null, it) }
    }

    private companion object {
        const val MEMBERS_SHOWN = 40
    }
}
