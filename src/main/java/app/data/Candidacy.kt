/*
 * Holds one Candidacy row: the application, its project and status, a premium entry deadline, and
 * message counts per side. id returns candidacyId.
 */
package app.data

import app.analytics.events.CandidacyKind
import app.analytics.events.CandidacyStatusCode
import app.analytics.events.PremiumEntryId

/** A row of the Candidacy table: an application and its thread's counts. */
data class Candidacy(
    val candidacyId: CandidacyId,
    val createdAt: Rg.u_2,
    val comment: String?,
    val statusCode: CandidacyStatusCode?,
    val projectId: ProjectId,
    val unreadMessageCount: Int,
    val kind: CandidacyKind?,
    val latestMessageId: MessageId?,
    val premiumEntryDeadlineAt: Rg.u_2?,
    val premiumEntryId: PremiumEntryId?,
    val userSentMessageCount: Int,
    val projectSentMessageCount: Int,
    val shouldReply: Boolean,
) {
    val id: CandidacyId
        get() = candidacyId
}
