package picker

import interests.Interest

/** A row of the interest picker: the interest, whether it can be picked, and whether it is picked. */
data class InterestItem(val interest: Interest, val enabled: Boolean, val checked: Boolean)
