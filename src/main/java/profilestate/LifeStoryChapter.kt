package profilestate

/** One chapter of the profile's life story. */
sealed interface LifeStoryChapter
