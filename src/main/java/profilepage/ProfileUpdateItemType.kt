package profilepage

/** The parts of a profile the update dialog offers to edit, in the dialog's order. */
enum class ProfileUpdateItemType { BASIC_INFO, INTRODUCTION, SKILLS, WORK_HISTORY, EDUCATION, LINKS, INTERESTS, EXPERIENCE }
