package edit

/** The experience editor's entry turns from a job into an education, or back. */
data object ConvertExperience
