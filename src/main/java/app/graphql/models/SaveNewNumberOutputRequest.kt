/*
 * Creates a number output by handing ProfileEntryMutation the operation name, the document and the
 * createNumberOutput field. Operation naming, variable writing and reading the new uuid out of
 * numberOutput all come from that base class. The base also derives id() as the SHA-256 hex of the
 * document string, so any edit to the document changes the id. variables() maps each property to
 * the document's variable name, and rootField is replaced by the selection from
 * CreateNumberOutputMutation.
 */
package app.graphql.models

import app.graphql.schema.CreateNumberOutputPayload
import app.graphql.schema.MutationType
import app.graphql.schema.NumberOutput
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.UnitSelection
import app.graphql.schema.YearMonthDurationInput
import app.graphql.selections.CreateNumberOutputMutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.CompiledField

/**
 * Creates a number output through createNumberOutput, selecting the first commit's
 * CreateNumberOutputMutation fields; [experienceUuid], [customUnit] and [currency] are written only
 * when Present. The server assigns the uuid.
 */
data class SaveNewNumberOutputRequest(
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val figure: String,
    val unit: UnitSelection,
    val customUnit: Optional<String?>,
    val currency: Optional<String?>,
    val dateRange: YearMonthDurationInput,
    val privacyStatus: PrivacyStatus,
) : ProfileEntryMutation(
    "CreateNumberOutput",
    "mutation CreateNumberOutput(\$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$figure: String!, \$unit: UnitSelection!, \$customUnit: String, \$currency: String, \$duration: YearMonthDurationInput!, \$privacyStatus: PrivacyStatus!) { createNumberOutput(input: { experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url figure: \$figure unit: \$unit customUnit: \$customUnit currency: \$currency duration: \$duration privacyStatus: \$privacyStatus }) { numberOutput { __typename uuid } } }",
    "createNumberOutput", CreateNumberOutputPayload.type.apollo, "numberOutput", NumberOutput.type.apollo,
) {
    /**
     * Each key has to match a variable declared in the document, because the base writes variables
     * by these keys. dateRange goes out under "duration", the document's name for it.
     */
    override fun variables() = mapOf(
        "experienceUuid" to experienceUuid, "title" to title, "description" to description, "url" to url, "figure" to figure,
        "unit" to unit, "customUnit" to customUnit, "currency" to currency, "duration" to dateRange, "privacyStatus" to privacyStatus,
    )

    /**
     * Replaces the base selection, which would otherwise be built from variables(). The base
     * adapter still reads createNumberOutput.numberOutput.uuid, so the shared selection has to
     * include that path.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CreateNumberOutputMutation.createNumberOutputField).build()
}
