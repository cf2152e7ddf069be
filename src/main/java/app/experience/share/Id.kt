/*
 * Wraps an identifier string so that a link's id stays a separate type from its URL value.
 */
package app.experience.share

data class Id(val value: String)
