package app.graphql.models

/**
 * Payload of partialUpdateMitaZa holding the updated visual output.
 */
data class PartialUpdateMitaZa(
    val mitaZa: MitaZa,
)
