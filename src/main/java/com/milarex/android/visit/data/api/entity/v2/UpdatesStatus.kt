package com.milarex.android.visit.data.api.entity.v2

import androidx.annotation.Keep
import com.squareup.moshi.Json

/** What is new for the signed-in user, and when it was fetched (a row of updates_status). */
@Keep
data class UpdatesStatus(
    val id: Long,
    @Json(name = "unread_message_count") val unreadMessageCount: Int,
    @Json(name = "unread_notification_count") val unreadNotificationCount: Int,
    @Json(name = "fetched_at") val fetchedAt: Long,
)
