package app.feature

/**
 * One loaded page of the list: its connections and the cursor the next page starts after.
 */
data class CursorItem(
    val cursor: String?,
    val hasNextPage: Boolean,
    val connections: List<ConnectionItem>,
)
