/*
 * Holds a profile's editable title, skills and privacy status, plus the privacy statuses it may
 * take, with a custom string form.
 */
package app.profile.data

import app.graphql.schema.PrivacyStatus
import java.util.ArrayList

data class EditableProfile(
    val title: String?,
    val skills: ArrayList<String?>?,
    val privacyStatus: PrivacyStatus,
    val allowedPrivacyStatuses: List<PrivacyStatus?>?,
) {
    override fun toString(): String =
        "Data(title=$title, skills=$skills, privacyStatus=$privacyStatus, allowedPrivacyStatuses=$allowedPrivacyStatuses)"
}
