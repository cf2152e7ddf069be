package request

import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationInput

/** The GraphQL input that creates a work experience. */
data class NodeChain(
    val uuid: String?,
    val companyName: String,
    val position: String,
    val employmentType: String?,
    val occupationType: OccupationType2?,
    val period: YearMonthDurationInput,
    val description: String,
    val privacyStatus: PrivacyStatus,
)
