package app.experience.share

/** The form creates a new item. */
data object CreateMode : ExperienceForm.Mode()
