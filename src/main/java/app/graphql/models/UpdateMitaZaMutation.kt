/*
 * Updates a visual output through ProfileEntryMutation and keeps the base rootField, so the input
 * object is built from the keys of variables() passed through inputNames. This request names its
 * variables id and timeRange, while the input fields it fills are uuid and duration, and
 * inputNames bridges the two.
 */
package app.graphql.models

import app.graphql.schema.MitaZa
import app.graphql.schema.MitaZaImageInput
import app.graphql.schema.PartialUpdateMitaZaPayload
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationPartialInput
import com.apollographql.apollo.api.Optional

/**
 * Updates the visual output [id] through partialUpdateMitaZa: its fields, and [images], the images
 * added and those deleted.
 */
data class UpdateMitaZaMutation(
    val id: String,
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val timeRange: YearMonthDurationPartialInput,
    val privacyStatus: PrivacyStatus,
    val images: List<MitaZaImageInput>,
) : ProfileEntryMutation(
    "UpdateMitaZa",
    "mutation UpdateMitaZa(\$id: String!, \$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$timeRange: YearMonthDurationPartialInput!, \$privacyStatus: PrivacyStatus!, \$images: [MitaZaImageInput!]!) { partialUpdateMitaZa(input: { uuid: \$id experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url duration: \$timeRange privacyStatus: \$privacyStatus images: \$images }) { mitaZa { __typename uuid } } }",
    "partialUpdateMitaZa", PartialUpdateMitaZaPayload.type.apollo, "mitaZa", MitaZa.type.apollo,
    inputNames = mapOf("id" to "uuid", "timeRange" to "duration"),
) {
    /**
     * Tracing the base rootField: key "id" maps through inputNames to the input field uuid bound
     * to $id, and "timeRange" maps to duration bound to $timeRange. Keys without an entry, such as
     * "title", keep their own name. Renaming a key here needs matching changes in inputNames and
     * the document.
     */
    override fun variables() = mapOf(
        "id" to id, "experienceUuid" to experienceUuid, "title" to title, "description" to description, "url" to url,
        "timeRange" to timeRange, "privacyStatus" to privacyStatus, "images" to images,
    )
}
