/*
 * An edit action that carries new introduction text.
 */
package app.profile.edit

data class SetIntroduction(
    val introduction: String,
) : FormEdit()
