/*
 * An edit action that carries a new URL string.
 */
package app.profile.edit

data class SetUrl(
    val url: String,
) : UrlEdit()
