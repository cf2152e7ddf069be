package request

import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationPartialInput

/** The GraphQL input that updates the work experience [id]; every value is sent. */
data class PartialWorkExperienceInput(
    val id: String,
    val uuid: String?,
    val companyName: String,
    val position: String,
    val employmentType: String?,
    val occupationType: OccupationType2?,
    val period: YearMonthDurationPartialInput,
    val description: String,
    val privacyStatus: PrivacyStatus,
)
