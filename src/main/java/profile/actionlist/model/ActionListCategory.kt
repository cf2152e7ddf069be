package profile.actionlist.model

/** A category of the action list's primary section, with its rows. */
sealed interface ActionListCategory

data class ExperienceItemsSection(val items: List<ExperienceItem>) : ActionListCategory

data class BasicInfoSection(val items: List<BasicInfoItem>) : ActionListCategory

data class PrSection(val items: List<PrItem>) : ActionListCategory
