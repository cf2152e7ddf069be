package database

import app.analytics.events.CandidacyKind
import app.analytics.events.CandidacyStatusCode
import app.analytics.events.CompanyId
import app.analytics.events.ImageInfo
import app.analytics.events.ProjectStatus

/** A candidacy joined to its project and company, as the applied list shows it. */
data class CandidacyWithProject(
    val candidacyId: CandidacyId,
    val projectId: ProjectId,
    val comment: String?,
    val statusCode: CandidacyStatusCode?,
    val createdAt: Rg.u_2,
    val kind: CandidacyKind?,
    val projectTitle: String,
    val companyId: CompanyId,
    val projectStatus: ProjectStatus?,
    val companyName: String,
    val companyAvatar: ImageInfo?,
    val unreadMessageCount: Int,
    val userSentMessageCount: Int,
    val projectSentMessageCount: Int,
    val premiumEntryBody: String?,
    val premiumEntrySentAt: Rg.u_2?,
    val shouldReply: Boolean,
)
