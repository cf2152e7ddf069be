package edit

/** The experience editor's buttons: save the entry, or delete it. */
enum class ExperienceEditEvent { SAVE, DELETE }
