/*
 * Profile action carrying the new introduction text.
 */
package app.profile.edit

data class UpdateIntroduction(
val introduction: String
) : ProfileAction
