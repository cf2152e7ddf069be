/*
 * Describes the createWorkExperience mutation to ProfileEntryMutation: operation name, query text,
 * payload field and type, and the workExperience field and type returned inside the payload. The
 * instance's properties become the operation's variables through variables().
 */
package app.graphql.models

import app.graphql.schema.CreateWorkExperiencePayload
import app.graphql.schema.EmploymentType
import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.WorkExperience
import app.graphql.schema.YearMonthDurationInput
import com.apollographql.apollo.api.Optional

/** Creates a work experience through createWorkExperience; the server assigns its uuid. */
data class CreateWorkExperienceMutation(
    val autocompletionResultId: Optional<String?>,
    val companyName: String,
    val position: String,
    val duration: YearMonthDurationInput,
    val description: String,
    val employmentType: EmploymentType,
    val occupationTypeV2: Optional<OccupationType2?>,
    val privacyStatus: PrivacyStatus,
) : ProfileEntryMutation(
    "CreateWorkExperience",
    "mutation CreateWorkExperience(\$autocompletionResultId: String, \$companyName: String!, \$position: String!, \$duration: YearMonthDurationInput!, \$description: String!, \$employmentType: String!, \$occupationTypeV2: String, \$privacyStatus: PrivacyStatus!) { createWorkExperience(input: { autocompletionResultId: \$autocompletionResultId companyName: \$companyName position: \$position duration: \$duration description: \$description employmentType: \$employmentType occupationTypeV2: \$occupationTypeV2 privacyStatus: \$privacyStatus }) { workExperience { __typename uuid } } }",
    "createWorkExperience", CreateWorkExperiencePayload.type.apollo, "workExperience", WorkExperience.definition.apollo,
) {
    /**
     * employmentType and privacyStatus go out as rawValue strings; the query types employmentType
     * as String!. occupationTypeV2 stays an Optional holding the enum, against a nullable String
     * in the query. autocompletionResultId also keeps its Optional wrapper.
     */
    override fun variables() = mapOf(
        "autocompletionResultId" to autocompletionResultId, "companyName" to companyName, "position" to position, "duration" to duration,
        "description" to description, "employmentType" to employmentType.rawValue, "occupationTypeV2" to occupationTypeV2,
        "privacyStatus" to privacyStatus.rawValue,
    )
}
