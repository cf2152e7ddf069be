package app.graphql.schema

/** A link to remove, by its id. */
data class ProfileExternalLinkDeleteInput(val id: String)

typealias IdRef = ProfileExternalLinkDeleteInput
