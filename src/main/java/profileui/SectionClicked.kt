package profileui

/** A tap on a section of the own profile. */
data class SectionClicked(val section: ProfileSection)
