package interest

/** A row of the interest list: an interest, or the row that shows more of them. */
sealed class InterestRow
