package app.graphql.schema

/** A link's new URL: the update input under the name the operation input gives it. */
typealias ProfileExternalLinkUpdateInput = UpdateProfileExternalLinkInput
