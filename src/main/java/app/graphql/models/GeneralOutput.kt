package app.graphql.models

/** A general output as the update answers it: its uuid (beside its fragment's fields, which the app does not read). */
data class GeneralOutput(
    val __typename: String,
    val uuid: String,
)
