package uistate

import app.graphql.schema.PrivacyStatus
import graphql.ProfileSkill

/**
 * What the skills dialog shows: its title (null while loading), the skills (null: none yet),
 * whether they can be edited, and the privacy status of the skills section.
 */
data class SkillsDialogState(
    val title: String?,
    val skills: List<ProfileSkill>?,
    val isEditable: Boolean,
    val isLoading: Boolean,
    val privacyStatus: PrivacyStatus,
    val privacyStatusAllowedValues: List<PrivacyStatus>,
)
