/*
 * Selects an experience item to edit; null means no selection.
 */
package app.profile.edit

import app.experience.share.ExperienceItem

data class UpdateExperience(
    val selectedExperience: ExperienceItem?,
) : ExperienceEdit()
