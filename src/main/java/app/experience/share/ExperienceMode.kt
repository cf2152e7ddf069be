package app.experience.share

/** Whether an experience's form adds a new entry (LocalMode) or edits a saved one (Edit). */
sealed class ExperienceMode
