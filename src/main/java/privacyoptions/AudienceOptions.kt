/*
 * Maps each privacy status to its audience choice, giving one icon, label and description resource
 * to each. The status is kept in the item, so the choice a user picks still names the status it
 * stands for.
 */
package privacyoptions

import app.graphql.schema.PrivacyStatus
import com.milarex.android.visit.profile.R
import privacy.PrivacyStatusItem

/**
 * The audience choice shown for a privacy status. Unspecified and unknown statuses have none and
 * give null, so callers skip them.
 */
fun audienceOptionFor(status: PrivacyStatus): PrivacyStatusItem? = when (status) {
    PrivacyStatus.ONLY_HR -> PrivacyStatusItem(
        R.drawable.ic_privacy_only_hr, R.string.privacy_status_only_hr, R.string.privacy_status_only_hr_description, status,
    )
    PrivacyStatus.FRIENDS -> PrivacyStatusItem(
        R.drawable.ic_privacy_friends, R.string.privacy_status_friends, R.string.privacy_status_friends_description, status,
    )
    PrivacyStatus.FRIENDS_OF_FRIENDS -> PrivacyStatusItem(
        R.drawable.ic_privacy_friends_of_friends, R.string.privacy_status_friends_of_friends,
        R.string.privacy_status_friends_of_friends_description, status,
    )
    PrivacyStatus.MILAREX_USERS -> PrivacyStatusItem(
        R.drawable.ic_privacy_milarex_users, R.string.privacy_status_milarex_users,
        R.string.privacy_status_milarex_users_description, status,
    )
    PrivacyStatus.EVERYONE -> PrivacyStatusItem(
        R.drawable.ic_privacy_everyone, R.string.privacy_status_everyone, R.string.privacy_status_everyone_description, status,
    )
    // The two statuses without an audience of their own map to null. Because the when lists every
    // case and has no else, any new status has to be added here before the code compiles.
    PrivacyStatus.UNAVAILABLE__UNSPECIFIED -> null
    PrivacyStatus.PRIVACY_STATUS_UNKNOWN -> null
}
