/*
 * Edit action carrying the selected experience item, which may be null.
 */
package app.profile.edit

import app.experience.share.ExperienceItem

data class SetSelectedExperience(
val selectedExperience: ExperienceItem?
) : EditAction()
