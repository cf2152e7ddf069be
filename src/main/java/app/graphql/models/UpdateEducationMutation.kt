/*
 * Saves edits to one education entry through ProfileEntryMutation, which supplies the hashed id,
 * variable writing and the uuid read back from education. Unlike the number output requests, it
 * keeps the base rootField, which builds the input object from the keys of variables(). Every key
 * here therefore also becomes an input field name.
 */
package app.graphql.models

import app.graphql.schema.Education
import app.graphql.schema.PartialUpdateEducationPayload
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationPartialInput
import com.apollographql.apollo.api.Optional

/** Updates the education [uuid] through partialUpdateEducation: only the Present fields change. */
data class UpdateEducationMutation(
    val uuid: String,
    val autocompletionResultId: Optional<String?>,
    val schoolName: Optional<String>,
    val major: Optional<String>,
    val duration: Optional<YearMonthDurationPartialInput>,
    val description: Optional<String>,
    val privacyStatus: Optional<PrivacyStatus>,
) : ProfileEntryMutation(
    "UpdateEducation",
    "mutation UpdateEducation(\$uuid: String!, \$autocompletionResultId: String, \$schoolName: String, \$major: String, \$duration: YearMonthDurationPartialInput, \$description: String, \$privacyStatus: PrivacyStatus) { partialUpdateEducation(input: { uuid: \$uuid autocompletionResultId: \$autocompletionResultId schoolName: \$schoolName major: \$major duration: \$duration description: \$description privacyStatus: \$privacyStatus }) { education { __typename uuid } } }",
    "partialUpdateEducation", PartialUpdateEducationPayload.type.apollo, "education", Education.definition.apollo,
) {
    /**
     * For example, the key "schoolName" becomes the input field schoolName bound to $schoolName.
     * uuid is the only non-Optional value, matching the only required variable in the document.
     */
    override fun variables() = mapOf(
        "uuid" to uuid, "autocompletionResultId" to autocompletionResultId, "schoolName" to schoolName, "major" to major, "duration" to duration,
        "description" to description, "privacyStatus" to privacyStatus,
    )
}
