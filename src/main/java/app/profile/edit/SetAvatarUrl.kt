/*
 * An edit action that carries a new avatar image URL.
 */
package app.profile.edit

data class SetAvatarUrl(
    val avatarUrl: String,
) : MediaEdit()
