package app.graphql.models

/** The number output a create or update answers with: its uuid (beside its fragment's fields, which the app does not read). */
data class NumberOutputWrapper(
    val numberOutput: NumberOutputData,
)

data class NumberOutputData(
    val __typename: String,
    val uuid: String,
)
