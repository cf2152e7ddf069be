package app.experience.share

/** The choice of no experience: the item is linked to none. */
data object NoExperienceSelected : ExperienceItem
