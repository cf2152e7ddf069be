package notifications

import android.os.Parcelable
import com.milarex.android.visit.notification.data.PushMessageModel
import kotlinx.parcelize.Parcelize

/**
 * The payload of a group summary notification, under "notification_group_summary_payload" in the
 * launch intent's extras: the latest push of the group.
 */
@Parcelize
data class GroupSummaryPayload(
    val message: PushMessageModel,
) : Parcelable
