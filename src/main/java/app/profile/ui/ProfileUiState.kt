package app.profile.ui

import interest.FetchException
import interest.SelectedListItem

/**
 * The interest picker's state: the interests loaded so far (page by page), the rows of the list, and
 * the selected interests' strip.
 */
data class ProfileUiState(
    val interests: List<Any>,
    val rows: List<FetchException>,
    val selectedInterests: List<SelectedListItem>,
) {
    fun interestItems(): List<FetchException> = rows
}
