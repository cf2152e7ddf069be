package app.graphql.models

/** An award as createAward answers it: award { __typename uuid }. */
data class Award(
    val __typename: String,
    val uuid: String,
)
