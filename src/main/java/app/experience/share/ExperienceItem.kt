package app.experience.share

/** An entry the user can pick in the experience selection. */
sealed interface ExperienceItem
