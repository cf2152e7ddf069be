/*
 * Holds the work-experience variant of ExperienceBase. Its fields back the base's generic
 * properties: companyName serves as name and position as positionOrMajor.
 */
package app.experience.share

import app.graphql.schema.EmploymentType
import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.screen.ScreenMode as MiscUtilsKt

/**
 * As a data class, equality and hashCode also compare experienceSharedState.
 */
data class WorkExperience(
    override val mode: MiscUtilsKt,
    override val autocompletionResultId: String?,
    val companyName: String,
    val position: String,
    override val startYearMonth: ProfileFormYearMonthInput?,
    val workExperienceEndYearMonth: EndYearMonthInput?,
    override val description: String,
    val employmentType: EmploymentType,
    val occupationType: OccupationType2?,
    override val privacyStatus: PrivacyStatus,
    val experienceSharedState: ExperienceSharedState,
) : ExperienceBase()
