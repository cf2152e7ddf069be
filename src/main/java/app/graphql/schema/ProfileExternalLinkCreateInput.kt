package app.graphql.schema

/** A link to add, by its URL. */
data class ProfileExternalLinkCreateInput(val url: String)

typealias UrlAndUserInput = ProfileExternalLinkCreateInput
