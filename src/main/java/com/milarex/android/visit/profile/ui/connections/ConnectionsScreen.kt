package com.milarex.android.visit.profile.ui.connections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.apply.CaptureFunction
import app.connections.ConnectionsTab
import app.connections.SelectIndexAction
import app.feature.ConnectionItem
import app.feature.CursorItem
import app.feature.ErrorState
import app.feature.ListContent
import app.feature.ListStates
import app.feature.LoadConnections
import app.feature.LoadMoreConnections
import app.feature.LoadingItem
import app.feature.ReloadConnections
import app.store.ActionStore
import com.milarex.android.visit.R
import connectionsui.ConnectionsViewModel
import privacy.PrivacyStatus

/**
 * The connections screen: the tabs (connections, requests with the number of requests, impressions) over the selected
 * tab's list. Each list loads when its tab is first shown (the connections again when shown again) and loads its next
 * page when scrolled to its end; a failed load shows the error with Retry, a failed next page a message with Retry.
 * A user's row opens their profile ([onUserClick] with the user's id); a request's row also accepts or rejects it.
 */
@Composable
fun ConnectionsScreen(viewModel: ConnectionsViewModel, onUserClick: (String) -> Unit, onPrivacySettingsClick: () -> Unit) {
    val sections = ConnectionsTab.entries
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    val requestsState by viewModel.requests.state.collectAsState()
    val count = (requestsState as? ListContent)?.totalCount ?: 0
    // No badge for no requests; more than 99 show as 99+.
    val badgeText = if (count <= 0) "" else if (count > 99) "99+" else count.toString()
    // The lists whose tab was shown: each loads once, when first shown.
    val shownSections = remember { mutableSetOf<ConnectionsTab>() }
    Column {
        SectionRow(sections, selectedTab, badgeText) { selectedTab = it }
        val section = sections[selectedTab]
        val store = when (section) {
            ConnectionsTab.CONNECTIONS -> viewModel.connections
            ConnectionsTab.CONNECTIONS_REQUESTS -> viewModel.requests
            ConnectionsTab.IMPRESSION -> viewModel.impressions
        }
        LaunchedEffect(section) {
            if (shownSections.add(section)) store.dispatch(LoadConnections)
            // Shown again, the connections reload (MultiActionCallback kind 0: ReloadConnections); the requests' and
            // impressions' reload actions are their own stores' (app/feature), out of the build.
            else if (section == ConnectionsTab.CONNECTIONS) store.dispatch(ReloadConnections)
        }
        if (section == ConnectionsTab.CONNECTIONS_REQUESTS) {
            val answerFailed by viewModel.answerFailed.collectAsState()
            if (answerFailed) Text(stringResource(R.string.connections_request_answer_failed), Modifier.padding(16.dp))
        }
        if (section == ConnectionsTab.IMPRESSION) PrivacySettingCoach(viewModel, onPrivacySettingsClick)
        UserList(section, store, viewModel, onUserClick)
    }
}

@Composable
private fun SectionRow(sections: List<ConnectionsTab>, selectedIndex: Int, badgeText: String, onTabClick: (Int) -> Unit) {
    TabRow(selectedTabIndex = selectedIndex) {
        sections.forEachIndexed { index, section ->
            Tab(
                selected = index == selectedIndex,
                // The selected tab's own tap changes nothing (SelectIndexAction).
                onClick = { SelectIndexAction(index, selectedIndex, onTabClick).invoke() },
                text = {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(stringResource(section.title()))
                        if (section == ConnectionsTab.CONNECTIONS_REQUESTS && badgeText.isNotEmpty()) Text(badgeText)
                    }
                },
            )
        }
    }
}

private fun ConnectionsTab.title(): Int = when (this) {
    ConnectionsTab.CONNECTIONS -> R.string.connections_tab_connections
    ConnectionsTab.CONNECTIONS_REQUESTS -> R.string.connections_tab_requests
    ConnectionsTab.IMPRESSION -> R.string.connections_tab_impressions
}

/** The list of [store]: loading, its error with Retry, its empty text, or its users. */
@Composable
private fun UserList(section: ConnectionsTab, store: ActionStore, viewModel: ConnectionsViewModel, onUserClick: (String) -> Unit) {
    val state by store.state.collectAsState()
    when (val current = state) {
        is ErrorState -> ErrorContent { store.dispatch(LoadConnections) }
        ListStates.Empty -> Text(stringResource(section.emptyText()), Modifier.padding(16.dp))
        is ListContent -> Content(section, current, store, viewModel, onUserClick)
        else -> Loading()
    }
}

private fun ConnectionsTab.emptyText(): Int = when (this) {
    ConnectionsTab.CONNECTIONS -> R.string.connections_empty
    ConnectionsTab.CONNECTIONS_REQUESTS -> R.string.connections_requests_empty
    ConnectionsTab.IMPRESSION -> R.string.connections_impressions_empty
}

@Composable
private fun Content(section: ConnectionsTab, content: ListContent, store: ActionStore, viewModel: ConnectionsViewModel, onUserClick: (String) -> Unit) {
    val scrollState = rememberScrollState()
    val pages = content.items.filterIsInstance<CursorItem>()
    val loadMore: () -> Unit = { pages.lastOrNull()?.cursor?.let { store.dispatch(LoadMoreConnections(it)) } }
    val currentContent by rememberUpdatedState(content)
    // At the list's end, the next page loads (once per page loaded; a failed one is loaded again by its Retry).
    LaunchedEffect(pages.size) {
        snapshotFlow { scrollState.value >= scrollState.maxValue }.collect { atEnd ->
            if (atEnd && currentContent.hasMore() && LoadingItem !in currentContent.items) loadMore()
        }
    }
    Column(Modifier.verticalScroll(scrollState)) {
        if (section == ConnectionsTab.CONNECTIONS) ConnectionsHeader(viewModel)
        content.visibleItems().forEach { user ->
            UserRow(section, user, viewModel, onUserClick)
        }
        if (LoadingItem in content.items) Loading()
        content.message?.let { LoadMoreErrorToast(loadMore) }
    }
}

@Composable
private fun UserRow(section: ConnectionsTab, user: ConnectionItem, viewModel: ConnectionsViewModel, onUserClick: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onUserClick(user.id) }.padding(16.dp)) {
        Text(user.name)
        if (section == ConnectionsTab.CONNECTIONS_REQUESTS) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { viewModel.answer(user.id, accept = true) }) { Text(stringResource(R.string.connections_request_accept)) }
                OutlinedButton(onClick = { viewModel.answer(user.id, accept = false) }) { Text(stringResource(R.string.connections_request_reject)) }
            }
        }
    }
}

/** Who may see the connections (one of [connectionPrivacyStatuses]), as a title and a description. */
private class ConnectionPrivacyStatus(val status: PrivacyStatus, val title: Int, val description: Int)

private val connectionPrivacyStatuses = listOf(
    ConnectionPrivacyStatus(PrivacyStatus.EVERYONE, R.string.connections_privacy_everyone_title, R.string.connections_privacy_everyone_description),
    ConnectionPrivacyStatus(PrivacyStatus.FRIENDS, R.string.connections_privacy_friends_title, R.string.connections_privacy_friends_description),
)

/**
 * The connections' header: who may see them; a tap offers the choices, and a choice is sent to the server (CaptureFunction
 * 3, the view model's UpdateConnectionsPrivacyStatus). A failed change says so and keeps the status shown.
 */
@Composable
private fun ConnectionsHeader(viewModel: ConnectionsViewModel) {
    val status by viewModel.privacyStatus.collectAsState()
    val failed by viewModel.privacyStatusFailed.collectAsState()
    var choosing by remember { mutableStateOf(false) }
    val onSelectConnectionPrivacyStatus = remember(viewModel) { CaptureFunction(3, viewModel) }
    Column(Modifier.fillMaxWidth().clickable { choosing = !choosing }.padding(16.dp)) {
        Text(stringResource(R.string.connections_privacy_label))
        connectionPrivacyStatuses.firstOrNull { it.status == status }?.let { Text(stringResource(it.title)) }
    }
    if (failed) Text(stringResource(R.string.connections_privacy_failed), Modifier.padding(horizontal = 16.dp))
    if (choosing) {
        connectionPrivacyStatuses.forEach { choice ->
            Column(
                Modifier.fillMaxWidth().clickable {
                    choosing = false
                    onSelectConnectionPrivacyStatus(choice.status)
                }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(stringResource(choice.title))
                Text(stringResource(choice.description))
            }
        }
    }
}

/**
 * Over the impressions: the coach that points at the privacy settings (who sees that the user looked at a profile)
 * until it is closed; the close is remembered.
 */
@Composable
private fun PrivacySettingCoach(viewModel: ConnectionsViewModel, onPrivacySettingsClick: () -> Unit) {
    val closed by viewModel.privacySettingCoachClosed.collectAsState()
    if (closed) return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.connections_privacy_setting_coach))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onPrivacySettingsClick) { Text(stringResource(R.string.connections_privacy_setting_coach_open)) }
            TextButton(onClick = viewModel::closePrivacySettingCoach) { Text(stringResource(R.string.connections_privacy_setting_coach_close)) }
        }
    }
}

/** The message of a page that failed to load, with Retry. */
@Composable
private fun LoadMoreErrorToast(onRetry: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.connections_load_more_failed), Modifier.weight(1f))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.connections_retry)) }
    }
}

@Composable
private fun Loading() {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
    }
}

/** The load error's message with the retry button. */
@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.connections_load_failed))
        Button(onClick = onRetry) { Text(stringResource(R.string.connections_retry)) }
    }
}
