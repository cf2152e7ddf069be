/*
 * Describes the createEducation mutation to ProfileEntryMutation: its operation name, query text,
 * payload field and payload type, and the education field and type returned inside the payload.
 * The instance's properties become the operation's variables through variables().
 */
package app.graphql.models

import app.graphql.schema.CreateEducationPayload
import app.graphql.schema.Education
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationInput
import com.apollographql.apollo.api.Optional

/** Creates an education through createEducation; the server assigns its uuid. */
data class CreateEducationMutation(
    val autocompletionResultId: Optional<String?>,
    val schoolName: String,
    val major: String,
    val duration: YearMonthDurationInput,
    val description: String,
    val privacyStatus: PrivacyStatus,
) : ProfileEntryMutation(
    "CreateEducation",
    "mutation CreateEducation(\$autocompletionResultId: String, \$schoolName: String!, \$major: String!, \$duration: YearMonthDurationInput!, \$description: String!, \$privacyStatus: PrivacyStatus!) { createEducation(input: { autocompletionResultId: \$autocompletionResultId schoolName: \$schoolName major: \$major duration: \$duration description: \$description privacyStatus: \$privacyStatus }) { education { __typename uuid } } }",
    "createEducation", CreateEducationPayload.type.apollo, "education", Education.definition.apollo,
) {
    /**
     * Keys must match the query's $-variables. autocompletionResultId keeps its Optional wrapper,
     * so absent and null stay distinct. privacyStatus goes out as its rawValue string, while
     * duration stays the input object.
     */
    override fun variables() = mapOf(
        "autocompletionResultId" to autocompletionResultId, "schoolName" to schoolName, "major" to major, "duration" to duration,
        "description" to description, "privacyStatus" to privacyStatus.rawValue,
    )
}
