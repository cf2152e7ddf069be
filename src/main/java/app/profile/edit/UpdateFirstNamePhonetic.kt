/*
 * Name action carrying a new phonetic first name string.
 */
package app.profile.edit

data class UpdateFirstNamePhonetic(
val firstNamePhonetic: String
) : NameAction()
