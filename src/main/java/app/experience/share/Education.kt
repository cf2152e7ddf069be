/*
 * Holds an education entry being added or edited; by default every text field starts empty and
 * every editable flag true, while privacy status and shared state must always be given.
 */
package app.experience.share

import app.addexperience.AddExperienceMode
import app.graphql.schema.PrivacyStatus

data class Education(
    override val mode: AddExperienceMode,
    override val autocompletionResultId: String? = null,
    val schoolName: String = "",
    val major: String = "",

    override val startYearMonth: ProfileFormYearMonthInput? = null,
    val educationEndYearMonth: ProfileFormYearMonthInput? = null,
    override val description: String = "",
    override val privacyStatus: PrivacyStatus,

    val isSchoolNameEditable: Boolean = true,
    val isMajorEditable: Boolean = true,
    val isDurationEditable: Boolean = true,

    val experienceSharedState: ExperienceSharedState,
) : ExperienceBase()
