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
import app.callback.AppComponent
import api.VisitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodels.BaseViewModel

/**
 * The home tab of the company [SavedStateHandle]'s "companyId" names: reads the company and its
 * members, posts and open projects from the server. A failed read is sent as an event.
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
        // The first sections (teams), each member listed with their section.
        val members = api.getMembershipSections(companyId, 1, 4, emptySet(), emptySet()).blockingGet()
            .flatMap { section -> section.members.map { ProfileData(section, it) } }
        return CompanyHomeState(company, projects, loading = false, entity.missionStatement, entity.origin, posts, members,
            entity.portfolioProjects.orEmpty(), entity.visibleCompanyValues.orEmpty())
    }
}
