package app.profile.model

/** A header of the action list. */
sealed interface ActionListItem

/** The header with the profile's completion; [hasDetail] shows the explanation under it. */
data class ProgressHeader(val progress: Progress, val hasDetail: Boolean) : ActionListItem {
    data class Progress(val completed: Int, val total: Int) {
        val ratio: Float get() = if (total == 0) 0f else completed.toFloat() / total
    }
}

data object SubtitleHeader : ActionListItem

data object PlainHeader : ActionListItem
