/*
 * Holds page states plus an optional toast; only LoadedPage entries contribute items, kept in page
 * order.
 */
package app.feature

import app.mapper.ImageKt

internal data class ContentWithToast(
    val pages: List<Typography>,
    val toast: ImageKt? = null,
) : ErrorStateBase() {
    val listItems: MutableList<ListItem>
        get() = pages
            .filterIsInstance<LoadedPage>()
            .flatMapTo(mutableListOf()) { it.listItems }

    fun canLoadMore(): Boolean {
        // Only the final page counts, so a trailing non-loaded page blocks further loading.
        val loadedPage = pages.lastOrNull() as? LoadedPage
        return loadedPage?.hasNextPage == true && (loadedPage.endCursor != null)
    }

    override fun toString(): String = "Content(pages=$pages, toast=$toast)"
}
