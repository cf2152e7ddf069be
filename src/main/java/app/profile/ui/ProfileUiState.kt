package app.profile.ui

import interest.InterestRow
import interest.SelectedListItem

/**
 * The interest picker's state: the interests loaded so far (page by page), the rows of the list, and
 * the selected interests' strip.
 */
data class ProfileUiState(
    val interests: List<Any>,
    val rows: List<InterestRow>,
    val selectedInterests: List<SelectedListItem>,
) {
    fun interestItems(): List<InterestRow> = rows
}
