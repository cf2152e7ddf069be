package app.feature

import app.graphql.fragments.ConnectionsPage

object ConnectionsPaging {
    /** How long a message stays on the list. */
    const val messageDuration: Long = 3_000L

    /**
     * The items after loading [page] as page number [index]: the pages before [index] from
     * [state] (none for index 0 or without list content), then [page] (when present), then a
     * LoadingItem when [showLoader] is set.
     */
    fun buildItems(state: ListState, index: Int, page: ConnectionsPage?, showLoader: Boolean): List<Any> {
        val earlier = (state as? ListContent)?.items.orEmpty().filterIsInstance<CursorItem>().take(index)
        val items = ArrayList<Any>(earlier)
        if (page != null) {
            items.add(
                CursorItem(
                    page.pageInfo.endCursor,
                    page.pageInfo.hasNextPage,
                    page.edges.map { edge -> ConnectionItem(edge.node.id, edge.node.displayName, edge.node.avatarUrl) },
                ),
            )
        }
        if (showLoader) {
            items.add(LoadingItem)
        }
        return items
    }
}
