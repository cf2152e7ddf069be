package app.data

import app.analytics.events.ImageInfo
import app.analytics.events.NotificationId

/** A row of the Notification table. */
data class Notification(
    val notificationId: NotificationId,
    val title: String?,
    val message: String,
    val category: String?,
    val createdAt: Rg.u_2,
    val url: String?,
    val avatar: ImageInfo?,
    val avatarTargetUrl: String?,
    val cover: ImageInfo?,
    val isRead: Boolean,
)
