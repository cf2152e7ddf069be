package app.graphql.models

/** A visual output as partialUpdateMitaZa answers it: mitaZa { __typename uuid }. */
data class MitaZa(
    val __typename: String,
    val uuid: String,
)
