/*
 * A form mode that carries the uuid of the existing item being edited.
 */
package app.experience.share

data class EditMode(
    val uuid: String,
) : ExperienceForm.Mode()
