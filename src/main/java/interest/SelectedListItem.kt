package interest

/** A slot of the selected-interest strip: a chosen interest or an empty place still to fill. */
sealed class SelectedListItem
