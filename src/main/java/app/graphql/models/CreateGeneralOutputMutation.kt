/*
 * Describes the createGeneralOutput mutation to ProfileEntryMutation: operation name, query text,
 * payload field and type, and the generalOutput field and type it returns. Properties become
 * variables through variables().
 */
package app.graphql.models

import app.graphql.schema.CreateGeneralOutputPayload
import app.graphql.schema.GeneralOutput
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationInput
import com.apollographql.apollo.api.Optional

/**
 * Creates a general output through createGeneralOutput; [experienceId] (the linked job) is written
 * only when Present. The server assigns the uuid.
 */
data class CreateGeneralOutputMutation(
    val experienceId: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val yearMonthDuration: YearMonthDurationInput,
    val privacy: PrivacyStatus,
) : ProfileEntryMutation(
    "CreateGeneralOutput",
    "mutation CreateGeneralOutput(\$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$duration: YearMonthDurationInput!, \$privacyStatus: PrivacyStatus!) { createGeneralOutput(input: { experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url duration: \$duration privacyStatus: \$privacyStatus }) { generalOutput { __typename uuid } } }",
    "createGeneralOutput", CreateGeneralOutputPayload.type.apollo, "generalOutput", GeneralOutput.definition.apollo,
) {
    /**
     * Property names differ from the query's variables: experienceId is sent as experienceUuid,
     * yearMonthDuration as duration and privacy as privacyStatus, so the keys must follow the
     * query. privacy is passed as the enum itself, not its rawValue.
     */
    override fun variables() = mapOf(
        "experienceUuid" to experienceId, "title" to title, "description" to description, "url" to url,
        "duration" to yearMonthDuration, "privacyStatus" to privacy,
    )
}
