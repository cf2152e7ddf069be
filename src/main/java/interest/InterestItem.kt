/*
 * Pairs an interest with whether it is chosen, compared by value.
 */
package interest

import entities.Interest

data class InterestItem(val interest: Interest, val isSelected: Boolean) : InterestRow()
