/*
 * Describes one partialUpdateWorkExperience call. The constructor's values become the operation's
 * variables. The parent class gets the operation name, the document text, the root field with its
 * payload type, and the selected field with its object type. The variable names in the document
 * and the keys of variables() must match one for one.
 */
package app.graphql.models

import app.graphql.schema.EmploymentType
import app.graphql.schema.OccupationType2
import app.graphql.schema.PartialUpdateWorkExperiencePayload
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.WorkExperience
import app.graphql.schema.YearMonthDurationPartialInput
import com.apollographql.apollo.api.Optional

/** Updates the work experience [uuid] through partialUpdateWorkExperience: only the Present fields change. */
data class UpdateWorkExperienceMutation(
    val uuid: String,
    val autocompletionResultId: Optional<String?>,
    val companyName: Optional<String>,
    val position: Optional<String>,
    val duration: Optional<YearMonthDurationPartialInput>,
    val description: Optional<String>,
    val employmentType: Optional<EmploymentType>,
    val occupationTypeV2: Optional<OccupationType2?>,
    val privacyStatus: Optional<PrivacyStatus>,
) : ProfileEntryMutation(
    "UpdateWorkExperience",
    "mutation UpdateWorkExperience(\$uuid: String!, \$autocompletionResultId: String, \$companyName: String, \$position: String, \$duration: YearMonthDurationPartialInput, \$description: String, \$employmentType: String, \$occupationTypeV2: String, \$privacyStatus: PrivacyStatus) { partialUpdateWorkExperience(input: { uuid: \$uuid autocompletionResultId: \$autocompletionResultId companyName: \$companyName position: \$position duration: \$duration description: \$description employmentType: \$employmentType occupationTypeV2: \$occupationTypeV2 privacyStatus: \$privacyStatus }) { workExperience { __typename uuid } } }",
    "partialUpdateWorkExperience", PartialUpdateWorkExperiencePayload.type.apollo, "workExperience", WorkExperience.definition.apollo,
) {
    /**
     * Keys are the document's variable names, and each value is passed as held, Optional wrapper
     * included, so an Absent field stays distinct from a Present null. uuid is the only plain
     * value, matching the document's single non-null variable. No inputNames map is needed because
     * every variable has the same name as the input field it fills.
     */
    override fun variables() = mapOf(
        "uuid" to uuid, "autocompletionResultId" to autocompletionResultId, "companyName" to companyName, "position" to position,
        "duration" to duration, "description" to description, "employmentType" to employmentType,
        "occupationTypeV2" to occupationTypeV2, "privacyStatus" to privacyStatus,
    )
}
