package selection

/** The header row of an experience selection list. */
data object ExperienceHeader
