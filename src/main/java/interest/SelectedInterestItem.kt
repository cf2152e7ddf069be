/*
 * A filled slot of the selected strip, compared by its interest.
 */
package interest

import entities.Interest

data class SelectedInterestItem(val interest: Interest) : SelectedListItem()
