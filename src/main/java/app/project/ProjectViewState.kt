package app.project

import com.milarex.android.visit.data.api.entity.v2.ProjectMiniApiEntity
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity
import projectdata.ProjectDetail
import projectmodel.ProjectUser
import projectview.ProjectContentKind
import staffingmodel.Staffing

/** What the project screen shows; null parts are still loading. */
data class ProjectViewState(
    @JvmField val project: ProjectDetail? = null,
    val company: projectentities.ProjectDetail? = null,
    val summaryTags: List<SummaryTagApiEntity> = emptyList(),
    val staffings: List<Staffing> = emptyList(),
    val selectedStaffingIndex: Int = 0,
    val isStaffingDescriptionExpanded: Boolean = false,
    val exposedCandidates: List<ProjectUser> = emptyList(),
    val recommendations: List<Recommendation> = emptyList(),
    val companyProjects: List<ProjectMiniApiEntity> = emptyList(),
    val relatedProjects: List<ProjectMiniApiEntity> = emptyList(),
    val expandedContents: Set<ProjectContentKind> = emptySet(),
    val isBookmarkRequesting: Boolean = false,
) {
    /** The loaded project, as openVisitInApp reads it. */
    val projectDetail: ProjectDetail?
        get() = project

    /** A user who recommends the project to others. */
    data class Recommendation(val user: ProjectUser)
}
