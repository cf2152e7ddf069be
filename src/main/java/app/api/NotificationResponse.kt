package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A notification of the signed-in user. */
@Serializable
data class NotificationResponse(
    val id: Long,
    val title: String? = null,
    val message: String,
    val category: String? = null,
    @SerialName("created_at") val createdAt: String,
    val url: String? = null,
    val avatar: String? = null,
    @SerialName("avatar_target_url") val avatarTargetUrl: String? = null,
    val cover: String? = null,
    @SerialName("is_read") val isRead: Boolean,
)
