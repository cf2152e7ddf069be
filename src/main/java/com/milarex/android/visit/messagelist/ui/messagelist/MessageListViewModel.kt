/*
 * Keeps the message list's state in one StateFlow. Filter actions only copy flags, and shownRows
 * recomputes from them. REFRESH fetches the user's applications, stores them in one database
 * transaction, then reloads every stored row with a raw SQL join. The rows come from the database
 * in both outcomes, so a failed fetch still shows what was stored before, with isFailed set.
 */
package com.milarex.android.visit.messagelist.ui.messagelist

import actions.MessageListAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.CandidacyKind
import app.analytics.events.CandidacyStatusCode
import app.analytics.events.ItemKey
import app.analytics.events.PremiumEntryId
import app.analytics.events.ProjectId
import app.api.CandidacyResponse
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.data.CandidacyId
import app.db.AppDatabase
import app.helpers.AppUtils
import app.network.ProjectSyncState
import app.sync.DiscoverContext
import app.visit.actions.MultiActionFunction
import database.Candidacy
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkException
import java.time.Instant

/**
 * The user's applications as the message list shows them: read from [database], where a refresh
 * stores what the server sends (api/v1/candidacies, through MultiActionFunction 5).
 */
class MessageListViewModel(private val client: HttpClient, private val database: AppDatabase) : ViewModel() {
    /** A stored application with its project's title, its company's name and its latest message. */
    data class Row(val candidacy: Candidacy, val projectTitle: String, val companyName: String, val latestMessage: String?)

    /**
     * shownRows is derived, not stored. With unreadOnly on and rows whose unread counts are 0 and
     * 3, only the second is shown. Clearing the flag brings both back without a reload.
     */
    data class State(
        val rows: List<Row> = emptyList(),
        val isFilterOpen: Boolean = false,
        val unreadOnly: Boolean = false,
        val isFailed: Boolean = false,
    ) {
        /** The rows the filter lets through. */
        val shownRows: List<Row>
            get() = if (unreadOnly) rows.filter { it.candidacy.unreadMessageCount > 0 } else rows
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    fun onAction(action: MessageListAction) {
        when (action) {
            MessageListAction.OPEN -> mutableState.update { it.copy(isFilterOpen = true) }
            MessageListAction.SELECT -> mutableState.update { it.copy(unreadOnly = true) }
            MessageListAction.CLOSE -> mutableState.update { it.copy(isFilterOpen = false) }
            MessageListAction.CLEAR -> mutableState.update { it.copy(unreadOnly = false) }
            // Only REFRESH touches the server or the database; each call launches its own
            // coroutine in viewModelScope.
            MessageListAction.REFRESH -> viewModelScope.launch { refresh() }
        }
    }

    /** Stores the server's applications, then shows what is stored; a failed call keeps the stored rows. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun refresh() {
        // Only NetworkException is turned into a failed flag; any other exception is not caught
        // here.
        val failed = withContext(Dispatchers.IO) {
            try {
                val candidacies = AppUtils.executeWithRetry(client) { api ->
                    api.get("api/v1/candidacies").body<List<CandidacyResponse>>()
                } as List<CandidacyResponse>
                // The server's list is written inside one transaction before anything is read
                // back.
                database.transaction(false, MultiActionFunction(ProjectSyncState(candidacies), 5, DiscoverContext(database)))
                false
            } catch (e: NetworkException) {
                true
            }
        }
        // Read after the write, on IO, whether or not the fetch failed.
        val rows = withContext(Dispatchers.IO) { rows() }
        mutableState.update { it.copy(rows = rows, isFailed = failed) }
    }

    /**
     * Columns 0 to 15 must stay in the order row reads them. The inner joins leave out an
     * application whose project or company is not stored. The left join keeps an application with
     * no latest message, with a null body. Newest activity comes first: the latest message's time,
     * or else the application's creation time.
     */
    private fun rows(): List<Row> = database.candidacyQueries.driver.executeQuery(
        null,
        "SELECT ca.candidacyId, ca.createdAt, ca.comment, ca.statusCode, ca.projectId, ca.unreadMessageCount, ca.kind, " +
            "ca.latestMessageId, ca.premiumEntryDeadlineAt, ca.premiumEntryId, ca.userSentMessageCount, " +
            "ca.projectSentMessageCount, ca.shouldReply, p.title, c.name, m.body FROM Candidacy ca " +
            "JOIN Project p ON p.projectId = ca.projectId JOIN Company c ON c.companyId = p.companyId " +
            "LEFT JOIN Message m ON m.messageId = ca.latestMessageId ORDER BY COALESCE(m.createdAt, ca.createdAt) DESC",
        { cursor -> QueryResult.Value(buildList { while (cursor.next().value) add(row(cursor)) }) },
        0,
    ).value

    private fun row(cursor: SqlCursor): Row {
        // Null stays null; a stored epoch-millisecond value becomes an Instant before Rg.u_2.
        fun time(index: Int) = cursor.getLong(index)?.let { Rg.u_2(Instant.ofEpochMilli(it)) }
        // Counts must not be null; a null throws here.
        fun count(index: Int) = cursor.getLong(index)!!.toInt()
        // Status and kind are stored by enum name, so an unknown name makes valueOf throw.
        val candidacy = Candidacy(
            CandidacyId(cursor.getLong(0)!!), time(1)!!, cursor.getString(2),
            cursor.getString(3)?.let(CandidacyStatusCode::valueOf), ProjectId(cursor.getLong(4)!!), count(5),
            cursor.getString(6)?.let(CandidacyKind::valueOf), cursor.getString(7)?.let(::ItemKey), time(8),
            cursor.getLong(9)?.let(::PremiumEntryId), count(10), count(11), cursor.getBoolean(12)!!,
        )
        return Row(candidacy, cursor.getString(13)!!, cursor.getString(14)!!, cursor.getString(15))
    }
}
