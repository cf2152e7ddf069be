package app.interest

import entities.Interest
import interest.InterestRow
import interest.InterestItem
import interest.SelectedInterestItem
import interest.SelectedListItem
import interest.SelectedPlaceholderItem
import interest.ShowMoreItem
import loadable.CountryModel
import loadable.Loading
import loadable.Unset

/**
 * The interests offered (the first [InterestViewModel.PAGE_SIZE] until more are asked for) and the
 * ones the user selected, in selection order.
 */
data class InterestState(
    val interests: CountryModel<List<Interest>> = Unset,
    val selected: List<Interest> = emptyList(),
    val showAll: Boolean = false,
) {
    val isLoading: Boolean
        get() = interests is Loading

    /** Enough interests are selected to go on. */
    val canSubmit: Boolean
        get() = selected.size >= InterestViewModel.MIN_SELECTION

    val items: List<InterestRow>
        get() {
            val all = interests.value().orEmpty()
            val shown = if (showAll) all else all.take(InterestViewModel.PAGE_SIZE)
            val rows: List<InterestRow> = shown.map { InterestItem(it, it in selected) }
            return if (shown.size < all.size) rows + ShowMoreItem else rows
        }

    /** The selected interests, then empty places up to the minimum selection. */
    val selectedItems: List<SelectedListItem>
        get() = selected.map { SelectedInterestItem(it) } +
            (selected.size until InterestViewModel.MIN_SELECTION).map { SelectedPlaceholderItem(it) }
}
