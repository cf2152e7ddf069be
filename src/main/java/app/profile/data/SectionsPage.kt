package app.profile.data

/**
 * One page of discover sections: each entry is a BasicSection or a DetailedSection. [endCursor]
 * loads the next page when [hasNextPage] is true.
 */
data class SectionsPage(
    val endCursor: String?,
    val sections: List<Any>,
    val hasNextPage: Boolean,
)
