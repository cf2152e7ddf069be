package app.data

import app.api.ProjectsApi
import app.projects.AllProjectsFilter
import com.milarex.android.visit.data.api.entity.v2.ProjectDetailApiEntity
import io.reactivex.rxjava3.core.Single

/** The project search's server calls and its cache. */
class ProjectSearchRepository(@JvmField val dao: ProjectSearchDao, @JvmField val api: ProjectsApi) {
    /** Every project of the filter's companies, newest first. */
    fun loadProjects(filter: AllProjectsFilter): Single<List<ProjectDetailApiEntity>> =
        Single.concat(filter.companyIds.map { api.searchCompanyProjects(it, "recent", emptySet(), emptySet(), emptySet()) })
            .toList()
            .map { pages -> pages.flatten() }
}
