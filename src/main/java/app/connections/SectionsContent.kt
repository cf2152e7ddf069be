/*
 * Builds the rows of a lazy list for a screen with switchable sections. A section row always comes
 * first, followed by the content of whichever section the pager index selects. Each of the three
 * sections reads its own state object and callbacks and emits a resume effect. It then maps its
 * state to one of four outputs: a placeholder, an error view with retry, an empty view, or a
 * header followed by the loaded rows. The instance is handed to the list as its content lambda, so
 * every invocation rebuilds the full set of rows from the constructor values.
 */
package app.connections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.connections.compose.ConnectionItem
import app.connections.compose.ConnectionsEmptyContent
import app.connections.compose.ConnectionsErrorView
import app.connections.compose.ConnectionsHeader
import app.connections.compose.ConnectionsLoadingContent
import app.connections.compose.ConnectionsLoadingMoreItem
import app.connections.compose.ResumeEffect
import app.feature.ConnectionsEmpty
import app.feature.ConnectionsError
import app.feature.ConnectionsLoaded
import app.feature.ConnectionsLoading
import app.feature.ConnectionsLoadingMore
import app.feature.ConnectionsRefreshing
import app.feature.ConnectionsState
import app.feature.ImpressionEmpty
import app.feature.ImpressionError
import app.feature.ImpressionLoaded
import app.feature.ImpressionLoading
import app.feature.ImpressionRefreshing
import app.feature.ImpressionState
import app.feature.RequestsEmpty
import app.feature.RequestsError
import app.feature.RequestsLoaded
import app.feature.RequestsLoading
import app.feature.RequestsLoadingMore
import app.feature.RequestsRefreshing
import app.feature.RequestsState
import app.impression.compose.CoachCloseAdapter
import app.impression.compose.ImpressionEmptyContent
import app.impression.compose.ImpressionErrorView
import app.impression.compose.ImpressionHeader
import app.impression.compose.ImpressionLoadingContent
import app.impression.compose.ImpressionUserItem
import app.impression.compose.PrivacySettingsClickAdapter
import app.lists.ItemKeys
import app.pager.FieldNames
import app.requests.compose.ConnectionsRequestsEmptyContent
import app.requests.compose.ConnectionsRequestsErrorView
import app.requests.compose.ConnectionsRequestsLoadingContent
import app.requests.compose.ConnectionsRequestsLoadingMoreItem
import app.requests.compose.ConnectionsRequestsTitleItem
import app.requests.compose.RequestItem

/**
 * Holds state and callbacks for all three sections, but any one invocation reads only the fields
 * of the selected section.
 */
class SectionsContent(
	val items: List<Section>,
	val connectionsState: ConnectionsState,
	val onConnectionsResume: () -> Unit,
	val onConnectionsRetryClick: () -> Unit,
	val onConnectionsUserClick: (Any?) -> Unit,
	val onSelectConnectionPrivacyStatus: (Any?) -> Unit,
	val requestsState: RequestsState,
	val onRequestsResume: () -> Unit,
	val onRequestsRetryClick: () -> Unit,
	val onRequestsUserClick: (Any?) -> Unit,
	val onAcceptClick: (Any?) -> Unit,
	val onRejectClick: (Any?) -> Unit,
	val impressionState: ImpressionState,
	val onImpressionResume: () -> Unit,
	val onImpressionRetryClick: () -> Unit,
	val onImpressionUserClick: (Any?) -> Unit,
	val onPrivacySettingsClick: (Any?, Any?) -> Unit,
	val onClosePrivacySettingCoachClick: (Any?) -> Unit,
	val title: String,
	val pageIndex: FieldNames,
) : (LazyListScope) -> Unit {
	override fun invoke(lazyColumn: LazyListScope) {
		// The fixed key keeps the section row as the same list item while the content below it
		// changes between sections.
		lazyColumn.item(key = "SectionRow") {
			SectionRow(items, title, pageIndex)
		}
		// The section is picked by the ordinal of the entry at the pager's current index, so items
		// must have an entry there. Ordinals 0, 1 and 2 select connections, requests and
		// impressions, and any other ordinal throws.
		when (items[pageIndex.currentIndex()].ordinal) {
			0 -> {
				val state = connectionsState
				// The resume effect is emitted before the state branch, so the section's resume
				// callback is wired up whatever state the section is in.
				lazyColumn.item { ResumeEffect(onConnectionsResume) }
				when (state) {
					is ConnectionsLoading, is ConnectionsRefreshing -> {
						// Loading and refreshing share one placeholder, and no rows are emitted
						// alongside it, so during a refresh the loaded list is replaced by the
						// placeholder.
						lazyColumn.item(key = "ConnectionsLoadingContent") { ConnectionsLoadingContent() }
					}

					is ConnectionsError -> {
						lazyColumn.item(key = "ConnectionsErrorView") { ConnectionsErrorView(onConnectionsRetryClick) }
					}

					is ConnectionsEmpty -> {
						lazyColumn.item(key = "ConnectionsEmptyContent") { ConnectionsEmptyContent() }
					}

					is ConnectionsLoaded -> {
						lazyColumn.item(key = "ConnectionsHeader") {
							ConnectionsHeader(state, onSelectConnectionPrivacyStatus)
						}
						lazyColumn.items(state.items(), key = ItemKeys(10)) { item ->
							ConnectionItem(item, onConnectionsUserClick)
						}
						// The load-more row is added only while the statuses include
						// ConnectionsLoadingMore, so it follows the last loaded row and disappears
						// once that status is gone.
						if (state.statuses.contains(ConnectionsLoadingMore)) {
							lazyColumn.o(ItemKeys(11)) { ConnectionsLoadingMoreItem() }
						}
					}

					else -> throw NoWhenBranchMatchedException()
				}
			}

			1 -> {
				val state = requestsState
				lazyColumn.item { ResumeEffect(onRequestsResume) }
				// Follows the same state mapping as connections, but each loaded request row also
				// receives the accept and reject callbacks.
				when (state) {
					is RequestsLoading, is RequestsRefreshing -> {
						lazyColumn.item(key = "ConnectionsRequestsLoadingContent") { ConnectionsRequestsLoadingContent() }
					}

					is RequestsError -> {
						lazyColumn.item(key = "ConnectionsRequestsErrorView") {
							ConnectionsRequestsErrorView(onRequestsRetryClick)
						}
					}

					is RequestsEmpty -> {
						lazyColumn.item(key = "ConnectionsRequestsEmptyContent") { ConnectionsRequestsEmptyContent() }
					}

					is RequestsLoaded -> {
						lazyColumn.item(key = "ConnectionsRequestsTitleItem") { ConnectionsRequestsTitleItem() }
						lazyColumn.items(state.items(), key = ItemKeys(16)) { request ->
							RequestItem(request, onRequestsUserClick, onAcceptClick, onRejectClick)
						}
						if (state.statuses.contains(RequestsLoadingMore)) {
							lazyColumn.o(ItemKeys(17)) { ConnectionsRequestsLoadingMoreItem() }
						}
					}

					else -> throw NoWhenBranchMatchedException()
				}
			}

			2 -> {
				val state = impressionState
				lazyColumn.item { ResumeEffect(onImpressionResume) }
				when (state) {
					is ImpressionLoading, is ImpressionRefreshing -> {
						lazyColumn.item(key = "ImpressionLoadingContent") { ImpressionLoadingContent() }
					}

					is ImpressionError -> {
						lazyColumn.item(key = "ImpressionErrorView") { ImpressionErrorView(onImpressionRetryClick) }
					}

					is ImpressionEmpty -> {
						lazyColumn.item(key = "ImpressionEmptyContent") { ImpressionEmptyContent() }
					}

					is ImpressionLoaded -> {
						lazyColumn.item(key = "ImpressionHeader") { ImpressionHeader(state) }
						// Read once so that both placement checks below agree and exactly one
						// privacy settings row is emitted.
						val showOnTop = state.headerPolicy.showOnTop
						// The privacy settings row goes either above or below the list
						if (showOnTop) {
							android.support.v4.media.session.a_2.K(
								lazyColumn,
								state,
								PrivacySettingsClickAdapter(onPrivacySettingsClick, 0),
								CoachCloseAdapter(0, onClosePrivacySettingCoachClick),
								Modifier,
							)
						}
						val trailingEntry = state.trailingEntry
						// The trailing entry is appended only when no more pages remain. For
						// example, entries giving 4 rows with a trailing entry and hasMore() false
						// make 5 rows, while hasMore() true leaves 4.
						val list = if (!state.hasMore() && trailingEntry != null) {
							ImpressionLoaded.toItems(state.entries) + trailingEntry
						} else {
							ImpressionLoaded.toItems(state.entries)
						}
						lazyColumn.items(list, key = ItemKeys(23)) { item ->
							ImpressionUserItem(item, onImpressionUserClick)
						}
						if (!showOnTop) {
							android.support.v4.media.session.a_2.K(
								lazyColumn,
								state,
								PrivacySettingsClickAdapter(onPrivacySettingsClick, 1),
								CoachCloseAdapter(1, onClosePrivacySettingCoachClick),
								androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13),
							)
						}
					}

					else -> throw NoWhenBranchMatchedException()
				}
			}

			else -> throw NoWhenBranchMatchedException()
		}
	}
}
