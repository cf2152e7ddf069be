/*
 * An empty slot, told apart from the other empty slots by its position.
 */
package interest

data class SelectedPlaceholderItem(val position: Int) : SelectedListItem()
