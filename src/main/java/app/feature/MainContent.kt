/*
 * Screen state that combines user and privacy settings with a list of page states. Pagination
 * reads only the last LoadedState in pages and skips any later failed or placeholder pages.
 * flattenItems turns the whole list into display items. copyWithPages rebuilds the state with new
 * pages and carries every other field over unchanged.
 */
package app.feature

import app.model.ImpressionCallout
import app.model.SubscriptionStatus

internal data class MainContent(
    val impressionCallout: ImpressionCallout,
    val subscriptionStatus: SubscriptionStatus,
    val pages: List<UiState>,
    val anonymousBundleItem: AnonymousBundleItem?,
    val isPrivacySettingCoachClosed: Boolean,
    val privacySettingUrl: String,
    val canSubscribePremiumMembership: Boolean,
    val remainUserCount: Int,
) : BaseCardState() {

    fun hasNextPage(): Boolean {
        // A trailing FailedLoad or PlaceholderPage is skipped, so paging after a failure still
        // uses the last loaded page.
        val lastState = pages.lastOrNull { it is LoadedState } as? LoadedState
        return lastState != null && lastState.hasNextPage
    }

    fun endCursor(): String {
        val lastState = pages.lastOrNull { it is LoadedState } as? LoadedState
        // Returns an empty string rather than null when no page has loaded yet.
        return lastState?.endCursor ?: ""
    }

    override fun toString(): String =
        "Content(impressionCallout=$impressionCallout, subscriptionStatus=$subscriptionStatus, pages=$pages" +
            ", anonymousBundleItem=$anonymousBundleItem, isPrivacySettingCoachClosed=$isPrivacySettingCoachClosed" +
            ", privacySettingUrl=$privacySettingUrl, canSubscribePremiumMembership=$canSubscribePremiumMembership" +
            ", remainUserCount=$remainUserCount)"

    companion object {
        fun MainContent.copyWithPages(newPages: List<UiState>): MainContent = MainContent(
            impressionCallout = impressionCallout,
            subscriptionStatus = subscriptionStatus,
            pages = newPages,
            anonymousBundleItem = anonymousBundleItem,
            isPrivacySettingCoachClosed = isPrivacySettingCoachClosed,
            privacySettingUrl = privacySettingUrl,
            canSubscribePremiumMembership = canSubscribePremiumMembership,
            remainUserCount = remainUserCount,
        )

        /**
         * Each placeholder page adds one PlaceholderItem, while failed and other states add
         * nothing; for example, [Loaded, Placeholder] yields the loaded items followed by one
         * placeholder.
         */
        fun List<UiState>.flattenItems(): MutableList<ListItem> = flatMapTo(mutableListOf()) { pageState ->
            when (pageState) {
                is LoadedState -> pageState.listItems
                is FailedLoad -> emptyList()
                is PlaceholderPage -> listOf(PlaceholderItem)
                else -> emptyList()
            }
        }
    }
}
