package profilestate

import types.ExperienceType

/** A chapter inviting the member to add a first experience of [type]. */
data class PlaceholderChapter(
    val type: ExperienceType,
) : LifeStoryChapter
