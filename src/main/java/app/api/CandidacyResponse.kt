package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An application to a project, with the project, the user and the latest message. */
@Serializable
data class CandidacyResponse(
    val id: Long,
    @SerialName("created_at") val createdAt: String,
    val comment: String? = null,
    @SerialName("status_code") val statusCode: String? = null,
    val project: ProjectResponse,
    @SerialName("unread_message_count") val unreadMessageCount: Int,
    @SerialName("user_sent_message_count") val userSentMessageCount: Int,
    @SerialName("project_sent_message_count") val projectSentMessageCount: Int,
    val kind: String? = null,
    @SerialName("latest_message") val latestMessage: TextMessage? = null,
    @SerialName("premium_entry_deadline_at") val premiumEntryDeadlineAt: String? = null,
    @SerialName("premium_entry") val premiumEntry: PremiumEntryResponse? = null,
    @SerialName("should_reply") val shouldReply: Boolean,
    val user: UserResponse,
)
