/*
 * One loaded page of items with its next-page flag and end cursor; ContentWithToast needs a
 * non-null cursor to load more.
 */
package app.feature

internal data class LoadedPage(
    val endCursor: String?,
    val listItems: List<ListItem>,
    val hasNextPage: Boolean,
) : Typography() {
    override fun toString(): String =
        "Loaded(listItems=$listItems, hasNextPage=$hasNextPage, endCursor=$endCursor)"

    companion object {
        /**
         * Keeps the flag and cursor and swaps in the given items.
         */
        fun LoadedPage.copyWithItems(items: MutableList<ListItem>) = LoadedPage(
            hasNextPage = hasNextPage,
            endCursor = endCursor,
            listItems = items,
        )
    }
}
