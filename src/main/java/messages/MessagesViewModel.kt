package messages

import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.FetchMessagesByKey
import api.RemoteApi
import app.analytics.events.PageNumber
import app.sync.CandidacyRepository
import app.sync.SyncLambda
import dispatching.Dispatching
import mapper.ObservableList
import app.analytics.events.MessageCreator
import app.analytics.events.ProjectId
import app.analytics.events.RowMapperLambda
import app.db.AppDatabase
import app.message.SendMessageAction
import app.messages.MessageTapped
import app.profile.data.MessageRejectedException
import app.profile.data.ProfileMessageSender
import app.profile.data.ProfileRequestException
import app.sync.MessageSyncer
import app.sync.StoreUpdateCoroutine
import com.milarex.android.visit.R
import data.KeyedSource
import data.MessagesByProjectQuery
import data.SyncState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.NetworkException
import quickreply.QuickReplyEvent
import repository.MessageClient
import state.MessagesState
import state.StartedEvent
import user.MessageRecipient

/**
 * The thread of the application [candidacyId]: its messages, fetched from the server into
 * [database] on each start and read from there; the draft being written, the quick-reply section
 * and the viewer's block of the other user (the sender of the thread's messages from the company
 * side), both kept on the server. A message is sent to that user; one the server rejects shows its
 * reason, one that fails on the way is kept as failed and can be retried.
 */
class MessagesViewModel(
    application: Application,
    private val candidacyId: Long,
    private val api: RemoteApi,
    private val messageClient: MessageClient,
    private val database: AppDatabase,
) : AndroidViewModel(application) {
    private val mutableViewState = MutableStateFlow(MessagesViewState())
    private val mutableMessageError = MutableStateFlow<String?>(null)
    private val mutableReplyClicks = MutableStateFlow(false)
    private val mutableNavigation = MutableSharedFlow<MessagesNavigation>(extraBufferCapacity = 1)
    private val mutableCandidacy = MutableStateFlow<Candidacy?>(null)
    private val sender = ProfileMessageSender(messageClient)
    private val syncLock = Mutex()

    // Reading the block state and changing it take turns, so a read that was under way can't undo a change.
    private val blockLock = Mutex()

    val editingSection: MutableState<MessagesState> = mutableStateOf(MessagesState())

    val viewState: StateFlow<MessagesViewState> = mutableViewState.asStateFlow()

    /** The thread's view state, as the composer's send button reads it. */
    val uiState: StateFlow<MessagesViewState>
        get() = viewState

    val otherUserState: StateFlow<OtherUserState> = MutableStateFlow(OtherUserState()).asStateFlow()

    val messageError: StateFlow<String?> = mutableMessageError.asStateFlow()

    /** True while the quick-reply area is open. */
    val replyClicks: StateFlow<Boolean> = mutableReplyClicks.asStateFlow()

    val candidacy: StateFlow<Candidacy?> = mutableCandidacy.asStateFlow()

    val navigationEvents: SharedFlow<MessagesNavigation> = mutableNavigation.asSharedFlow()

    /** When the thread was last shown (milliseconds since the epoch): it counts as read up to then. */
    var lastReadAt = 0L
        private set

    private var draft = ""
    private var pending: String? = null

    /** The other side of the thread: the first sender of a message that isn't the viewer's, null until one writes. */
    private var otherUserId: Long? = null
    private var isBlocked = false
    private var isQuickReplyOffered = false

    /** The texts whose sending failed, oldest first. */
    private val failedTexts = ArrayList<String>()

    fun dispatch(event: Any) {
        when (event) {
            StartedEvent -> {
                lastReadAt = System.currentTimeMillis()
                viewModelScope.launch { load() }
            }
            is QuickReplyEvent.ReplyChosen -> {
                mutableReplyClicks.value = false
                onSendClick(event.text)
            }
            QuickReplyEvent.Closed -> mutableReplyClicks.value = false
            SendMessageAction -> onSendClick(draft)
            MessageTapped -> offerQuickReply()
        }
    }

    /** Handles the toolbar's block and unblock items; false for any other item. */
    fun onMenuItemClick(itemId: Int): Boolean = when (itemId) {
        R.id.toolbar_menu_toggle_block -> {
            setBlocked(true)
            true
        }
        R.id.toolbar_menu_toggle_unblock -> {
            setBlocked(false)
            true
        }
        else -> false
    }

    fun update(text: String) {
        draft = text
        mutableMessageError.value = if (text.length > MAX_LENGTH) {
            getApplication<Application>().getString(R.string.messages_too_long, MAX_LENGTH)
        } else {
            null
        }
    }

    fun onSendClick(text: String) {
        if (text.isBlank() || text.length > MAX_LENGTH) return
        pending = text
        viewModelScope.launch { sendMessage() }
    }

    /** Sends the failed messages again, oldest first. */
    fun retrySendingMessage() {
        val texts = failedTexts.toList()
        failedTexts.clear()
        viewModelScope.launch {
            for (text in texts) {
                pending = text
                sendMessage()
            }
        }
    }

    /** Sends the pending message, if any, to the other side and shows the thread as the server then has it. */
    suspend fun sendMessage() {
        val text = pending ?: draft.takeIf { it.isNotBlank() } ?: return
        pending = null
        if (text == draft) draft = ""
        val recipient = otherUserId ?: return
        try {
            withContext(Dispatchers.IO) { sender.sendMessage(MessageRecipient(recipient), text) }
            mutableMessageError.value = null
        } catch (e: MessageRejectedException) {
            mutableMessageError.value = e.message
        } catch (e: ProfileRequestException) {
            failedTexts.add(text)
        }
        sync()
    }

    /** Asks the screen to open [destination], e.g. a tapped link of a message. */
    fun open(destination: MessagesNavigation) {
        mutableNavigation.tryEmit(destination)
    }

    /** Reads the application's project and company, then its messages and whether the other side is blocked. */
    private suspend fun load() {
        if (mutableCandidacy.value == null) {
            mutableCandidacy.value = withContext(Dispatchers.IO) {
                database.candidacyQueries.driver.executeQuery(
                    null,
                    "SELECT projectId, projectTitle, companyId, companyName FROM CandidacyDetail WHERE candidacyId = ?",
                    { cursor ->
                        app.cash.sqldelight.db.QueryResult.Value(
                            if (cursor.next().value) {
                                Candidacy(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getString(3)!!)
                            } else {
                                null
                            },
                        )
                    },
                    1,
                ) { bindLong(0, candidacyId) }.value
            }
        }
        sync()
        val other = otherUserId ?: return
        try {
            blockLock.withLock { isBlocked = withContext(Dispatchers.IO) { messageClient.isBlocked(MessageRecipient(other)) } }
        } catch (e: NetworkException) {
            Log.w("MessagesViewModel", "The block state is unknown", e)
        }
        show()
        // A thread whose latest message awaits the viewer's answer offers the quick reply once.
        if (!isQuickReplyOffered && viewState.value.messages.lastOrNull { !it.isFailed }?.let { !it.isMine && it.userId != null } == true) {
            isQuickReplyOffered = true
            offerQuickReply()
        }
    }

    /** Opens the quick-reply area with the stock reply, while the viewer may write. */
    private fun offerQuickReply() {
        if (!viewState.value.isWritingAvailable) return
        editingSection.value = MessagesState(replies = listOf(getApplication<Application>().getString(R.string.quick_reply_preview_message)))
        mutableReplyClicks.value = true
    }

    /**
     * Stores the thread's first page from the server (StoreUpdateCoroutine) and the older pages its
     * page info then names (SyncLambda kind 1), then shows the stored thread.
     */
    private suspend fun sync() {
        val projectId = mutableCandidacy.value?.projectId ?: return
        try {
            StoreUpdateCoroutine(
                projectId, MessageSyncer(api), Dispatchers.IO, syncLock, KeyedSource(candidacyId.toString()),
                SyncState(ProjectId(projectId)), database,
            ).invoke()
            var fetched: PageNumber? = null
            var page = nextPage(projectId)
            // A page that names itself again (one the server sent short) is not fetched twice in a row.
            while (page != null && page != fetched) {
                val response = Dispatching.runOn(api.dispatcher, FetchMessagesByKey(api, candidacyId.toString(), page, null))
                withContext(Dispatchers.IO) {
                    ObservableList.push(database, SyncLambda(response, CandidacyRepository(database), ProjectId(projectId), page, 1))
                }
                fetched = page
                page = nextPage(projectId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("MessagesViewModel", "The thread could not be fetched", e)
        }
        show()
    }

    private suspend fun nextPage(projectId: Long): PageNumber? = withContext(Dispatchers.IO) {
        database.messagePageInfoQueries.driver.executeQuery(
            null, "SELECT nextPage FROM MessagePageInfo WHERE projectId = ?",
            { cursor -> app.cash.sqldelight.db.QueryResult.Value(if (cursor.next().value) cursor.getLong(0) else null) }, 1,
        ) { bindLong(0, projectId) }.value?.let { PageNumber(it.toInt()) }
    }

    private suspend fun show() {
        val projectId = mutableCandidacy.value?.projectId ?: return
        val queries = database.messageQueries
        val stored = withContext(Dispatchers.IO) {
            MessagesByProjectQuery(queries, ProjectId(projectId), RowMapperLambda(MessageCreator(0), 9, queries)).fetchAll()
        }.map { it as app.analytics.events.Message }.asReversed()
        otherUserId = stored.firstOrNull { !it.isSentByMe && it.userId != null }?.userId?.value
        val messages = stored.map {
            Message(it.messageId.value.toLongOrNull() ?: 0L, it.body.orEmpty(), it.isSentByMe, userId = it.userId?.value, imageUrl = it.avatar)
        } + failedTexts.mapIndexed { index, text -> Message(-1L - index, text, isMine = true, isFailed = true) }
        val canWrite = otherUserId != null && !isBlocked
        mutableViewState.update {
            it.copy(messages = messages, canBlock = canWrite, canUnblock = isBlocked, isWritingAvailable = canWrite)
        }
    }

    private fun setBlocked(blocked: Boolean) {
        val other = otherUserId ?: return
        viewModelScope.launch {
            try {
                blockLock.withLock {
                    withContext(Dispatchers.IO) { messageClient.setBlocked(MessageRecipient(other), blocked) }
                    isBlocked = blocked
                }
            } catch (e: NetworkException) {
                Log.w("MessagesViewModel", "The block was not changed", e)
            }
            show()
        }
    }

    private companion object {
        const val MAX_LENGTH = 5000
    }
}
