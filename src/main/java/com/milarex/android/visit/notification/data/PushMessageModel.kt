package com.milarex.android.visit.notification.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A push notification as the app receives it; it travels in the launch intent's extras under
 * "notification_payload" when the user opens the notification.
 */
@Parcelize
data class PushMessageModel(
    val id: String,
    val data: Data,
) : Parcelable {
    @Parcelize
    data class Data(
        val content: String?,
        val scope: String?,
        val template: String?,
        val category: String?,
        val attachments: Attachments?,
        /** The id of this delivery; its hash is the id the notification was posted under. */
        val deliveryId: String,
    ) : Parcelable

    @Parcelize
    data class Attachments(
        val url: String?,
    ) : Parcelable
}
