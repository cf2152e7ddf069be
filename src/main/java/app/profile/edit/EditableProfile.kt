package app.profile.edit

import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import graphql.ProfileSkill
import schema.JobWillingnessStatus

/**
 * The own profile's values that the profile edit dialogs change. Until the profile has been
 * loaded the texts are empty, the choices unset and skills is null (the skills dialog shows its
 * loading rows meanwhile).
 */
data class EditableProfile(
    val statement: String = "",
    val statementPrivacyStatus: PrivacyStatus = PrivacyStatus.EVERYONE,
    val tagline: String = "",
    val introduction: String = "",
    val introductionPrivacyStatus: PrivacyStatus = PrivacyStatus.EVERYONE,
    val privacyStatusAllowedValues: List<PrivacyStatus> = SELECTABLE_PRIVACY_STATUSES,
    val requestingCompanyNames: List<String> = emptyList(),
    val careerChangeWillingness: JobWillingnessStatus = JobWillingnessStatus.UNKNOWN__,
    val sideJobWillingness: JobWillingnessStatus = JobWillingnessStatus.UNKNOWN__,
    val occupationType: OccupationType2? = null,
    val skills: List<ProfileSkill>? = null,
    val skillsPrivacyStatus: PrivacyStatus = PrivacyStatus.EVERYONE,
) {
    companion object {
        /** Every status a user can pick; the two unspecified values are never offered. */
        val SELECTABLE_PRIVACY_STATUSES: List<PrivacyStatus> = listOf(
            PrivacyStatus.EVERYONE,
            PrivacyStatus.MILAREX_USERS,
            PrivacyStatus.FRIENDS_OF_FRIENDS,
            PrivacyStatus.FRIENDS,
            PrivacyStatus.ONLY_HR,
        )
    }
}
