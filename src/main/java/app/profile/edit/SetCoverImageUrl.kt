/*
 * An edit action that carries a new cover image URL.
 */
package app.profile.edit

data class SetCoverImageUrl(
    val coverImageUrl: String,
) : MediaEdit()
