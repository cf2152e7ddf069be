package profilestate

import domain.Experience

/**
 * An experience in a chapter, with what is shown under it: placeholders for a missing description
 * or card, the cards, and whether its description is expanded.
 */
data class ExperienceChapterItem(
    val experience: Experience,
    val showDescriptionPlaceholder: Boolean = false,
    val showCardPlaceholder: Boolean = false,
    val showCards: Boolean = false,
    val isExpanded: Boolean = false,
)
