package app.experience.share

/** The form adds a new experience, not yet saved. */
data object LocalMode : ExperienceMode()
