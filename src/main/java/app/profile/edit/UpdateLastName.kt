/*
 * Name action carrying a new last name string.
 */
package app.profile.edit

data class UpdateLastName(
val lastName: String
) : NameAction()
