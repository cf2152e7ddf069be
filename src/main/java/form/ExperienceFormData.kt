package form

import app.experience.share.OccupationType
import app.graphql.schema.PrivacyStatus

/** The values of the work experience form, and the privacy choices it offers ([images]). */
data class ExperienceFormData(
    val uuid: String? = null,
    val companyName: String = "",
    val position: String = "",
    val employmentType: String? = null,
    val occupation: OccupationType? = null,
    val tags: List<OccupationType?> = emptyList(),
    val startDate: YearMonthPair? = null,
    val endDate: OptionalRange? = null,
    val description: String = "",
    val privacyStatus: PrivacyStatus = PrivacyStatus.EVERYONE,
    val images: List<String> = emptyList(),
)
