/*
 * Describes one partialUpdateWritingOutput call, built like UpdateWorkExperienceMutation except
 * that two variables fill input fields of another name: id fills uuid and timeRange fills
 * publishTime. inputNames passes that renaming to the parent class. Of the seven variables, only
 * experienceUuid is nullable in the document.
 */
package app.graphql.models

import app.graphql.schema.PartialUpdateWritingOutputPayload
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.WritingOutput
import app.graphql.schema.YearMonthPartialInput
import com.apollographql.apollo.api.Optional

/**
 * Updates a writing output through partialUpdateWritingOutput: the publish time goes as the
 * year-month's parts (timeRange); experienceUuid is written only when Present.
 */
data class UpdateWritingOutputMutation(
    val id: String,
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val timeRange: YearMonthPartialInput,
    val privacyStatus: PrivacyStatus,
) : ProfileEntryMutation(
    "UpdateWritingOutput",
    "mutation UpdateWritingOutput(\$id: String!, \$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$timeRange: YearMonthPartialInput!, \$privacyStatus: PrivacyStatus!) { partialUpdateWritingOutput(input: { uuid: \$id experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url publishTime: \$timeRange privacyStatus: \$privacyStatus }) { writingOutput { __typename uuid } } }",
    "partialUpdateWritingOutput", PartialUpdateWritingOutputPayload.type.apollo, "writingOutput", WritingOutput.definition.apollo,
    inputNames = mapOf("id" to "uuid", "timeRange" to "publishTime"),
) {
    /**
     * Keys are variable names (id, timeRange), not input field names, so changing one requires
     * changing the document, this map and inputNames together. experienceUuid stays wrapped so
     * Absent and Present null remain distinguishable.
     */
    override fun variables() = mapOf(
        "id" to id, "experienceUuid" to experienceUuid, "title" to title, "description" to description, "url" to url,
        "timeRange" to timeRange, "privacyStatus" to privacyStatus,
    )
}
