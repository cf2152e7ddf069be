/*
 * Sends the edited values of an existing number output through partialUpdateNumberOutput, built on
 * ProfileEntryMutation the same way as the create request. It adds the entry's uuid as a required
 * variable and uses YearMonthDurationPartialInput for the dates. The base hashes the document for
 * id() and returns numberOutput's uuid as Data.value, while the selection itself comes from
 * NumberOutputUpdateOperation.
 */
package app.graphql.models

import app.graphql.schema.MutationType
import app.graphql.schema.NumberOutput
import app.graphql.schema.PartialUpdateNumberOutputPayload
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.UnitSelection
import app.graphql.schema.YearMonthDurationPartialInput
import app.graphql.selections.NumberOutputUpdateOperation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.CompiledField

/**
 * Changes the number output [uuid] through partialUpdateNumberOutput, selecting the first commit's
 * NumberOutputUpdateOperation fields; [experienceUuid], [customUnit] and [currency] are written only
 * when Present.
 */
data class SaveNumberOutputRequest(
    val uuid: String,
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val figure: String,
    val unit: UnitSelection,
    val customUnit: Optional<String?>,
    val currency: Optional<String?>,
    val dateRange: YearMonthDurationPartialInput,
    val privacyStatus: PrivacyStatus,
) : ProfileEntryMutation(
    "UpdateNumberOutput",
    "mutation UpdateNumberOutput(\$uuid: String!, \$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$figure: String!, \$unit: UnitSelection!, \$customUnit: String, \$currency: String, \$duration: YearMonthDurationPartialInput!, \$privacyStatus: PrivacyStatus!) { partialUpdateNumberOutput(input: { uuid: \$uuid experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url figure: \$figure unit: \$unit customUnit: \$customUnit currency: \$currency duration: \$duration privacyStatus: \$privacyStatus }) { numberOutput { __typename uuid } } }",
    "partialUpdateNumberOutput", PartialUpdateNumberOutputPayload.type.apollo, "numberOutput", NumberOutput.type.apollo,
) {
    /**
     * uuid comes first and is a plain String, matching the document's String! declaration. Each
     * key must equal a declared variable name, and dateRange is sent as "duration".
     */
    override fun variables() = mapOf(
        "uuid" to uuid, "experienceUuid" to experienceUuid, "title" to title, "description" to description, "url" to url, "figure" to figure,
        "unit" to unit, "customUnit" to customUnit, "currency" to currency, "duration" to dateRange, "privacyStatus" to privacyStatus,
    )

    /**
     * Overrides the base selection with NumberOutputUpdateOperation's. The base adapter still
     * expects partialUpdateNumberOutput.numberOutput.uuid in the answer, so that selection has to
     * include it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(NumberOutputUpdateOperation.partialUpdateOperation).build()
}
