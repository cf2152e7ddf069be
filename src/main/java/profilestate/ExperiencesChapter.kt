package profilestate

/** A chapter of experiences; the first is shown in full, the others compact. */
data class ExperiencesChapter(
    val items: List<ExperienceChapterItem>,
) : LifeStoryChapter
