package profile.actionlist.model

/** The action list's primary section: its categories in display order. */
data class ActionListSection(val categories: List<ActionListCategory>)
