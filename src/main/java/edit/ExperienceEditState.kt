package edit

import app.experience.share.ExperienceBase

/** State of the experience editor: the work experience or education being edited (null until loaded). */
data class ExperienceEditState(
    @JvmField val experience: ExperienceBase?,
)
