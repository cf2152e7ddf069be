package app.feature

import app.graphql.schema.ConnectionFilter
import app.ui.UserMessage

/**
 * The loaded list. [items] holds one CursorItem per loaded page, in order, and a LoadingItem
 * while a page loads.
 */
data class ListContent(
    val filter: ConnectionFilter,
    val totalCount: Int,
    val items: List<Any>,
    val message: UserMessage?,
) : ListState {

    /** The connections of all loaded pages, in order. */
    fun visibleItems(): List<ConnectionItem> = items.filterIsInstance<CursorItem>().flatMap { it.connections }

    /** Whether the last loaded page has a page after it. */
    fun hasMore(): Boolean = items.filterIsInstance<CursorItem>().lastOrNull()?.hasNextPage == true
}
