/*
 * Immutable input pairing a profile external link's id with its url, where equality compares both
 * values.
 */
package app.graphql.schema

data class UpdateProfileExternalLinkInput(
    val id: String,
    val url: String
)
