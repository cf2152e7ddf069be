/*
 * Holds the delay values and the helpers that build a LoadedPage from a fetched ExperienceSection.
 * The helpers also decide whether the paging state is empty or out of step with the fetched data.
 */
package app.feature

import fragments.ExperienceSection
import kotlin.time.Duration.Companion.seconds

object InterestUtils {
    val delayLong = 3.seconds
    val delayShort = 0.3.seconds

    const val zeroValue = 0

    fun simplify(state: ContentWithToast): PostRowMapper {
        // Collapses to NoPostRows only when there are no items, no further pages and no
        // PostDatabase page. Otherwise the state is returned unchanged.
        val isEmpty = state.listItems.isEmpty() && !state.canLoadMore() && !(PostDatabase in state.pages)
        return if (isEmpty) NoPostRows else state
    }

    fun toResult(
        item: ExperienceSection?,
        previous: Typography?,
    ): LoadedPage =
        LoadedPage(
            current = item?.type?.current ?: false,
            endCursor = item?.type?.label,
            listItems =
                item?.entries?.mapNotNull { entry ->
                    val id = entry?.detail?.company?.companyRef ?: return@mapNotNull null
                    // Keeps each user's actionState from the previous LoadedPage, matched by id.
                    // New users, or a previous page that is not a LoadedPage, get
                    // ActionStateDefaults.idle.
                    val state =
                        (previous as? LoadedPage)?.listItems?.find { it.user.id == id.id }?.actionState
                            ?: ActionStateDefaults.idle
                    ConnectionRequestedUser(id, state)
                } ?: emptyList(),
        )

    fun isMismatch(
        state: State,
        index: Int,
        item: ExperienceSection?,
    ): Boolean {
        val cursor = ((state as? ContentWithToast)?.pages?.getOrNull(index) as? LoadedPage)?.endCursor
        // Returns true when the item is null, when its type is not current, or when its label
        // differs from the cursor stored at index. A missing page gives a null cursor.
        return cursor != item?.type?.label || item == null || !item.type.current
    }
}
