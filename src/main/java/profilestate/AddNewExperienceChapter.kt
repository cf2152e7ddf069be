package profilestate

/** The chapter holding only the button that adds an experience. */
object AddNewExperienceChapter : LifeStoryChapter
