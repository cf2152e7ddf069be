/*
 * Describes the createMitaZa mutation to ProfileEntryMutation: operation name, query text, payload
 * field and type, and the returned mitaZa field and type. inputNames pairs the timeRange variable
 * with the input field duration, which it fills in the query. Properties become variables through
 * variables().
 */
package app.graphql.models

import app.graphql.schema.CreateMitaZaPayload
import app.graphql.schema.ImageMedia
import app.graphql.schema.MitaZa
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationInput
import com.apollographql.apollo.api.Optional

/**
 * Creates a visual output through createMitaZa with its uploaded [images]; experienceUuid is
 * written only when Present. The server assigns the uuid.
 */
data class CreateMitaZaMutation(
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val timeRange: YearMonthDurationInput,
    val privacyStatus: PrivacyStatus,
    val images: List<ImageMedia>,
) : ProfileEntryMutation(
    "CreateMitaZa",
    "mutation CreateMitaZa(\$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$timeRange: YearMonthDurationInput!, \$privacyStatus: PrivacyStatus!, \$images: [ImageMediaInput!]!) { createMitaZa(input: { experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url duration: \$timeRange privacyStatus: \$privacyStatus images: \$images }) { mitaZa { __typename uuid } } }",
    "createMitaZa", CreateMitaZaPayload.type.apollo, "mitaZa", MitaZa.type.apollo,
    inputNames = mapOf("timeRange" to "duration"),
) {
    /**
     * timeRange keeps its own key because the query declares $timeRange. images is passed as the
     * ImageMedia list, matching the query's [ImageMediaInput!]!. privacyStatus stays the enum
     * here.
     */
    override fun variables() = mapOf(
        "experienceUuid" to experienceUuid, "title" to title, "description" to description, "url" to url,
        "timeRange" to timeRange, "privacyStatus" to privacyStatus, "images" to images,
    )
}
