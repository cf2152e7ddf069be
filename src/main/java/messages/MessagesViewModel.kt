package messages

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.milarex.android.visit.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.SendMessageAction
import quickreply.QuickReplyEvent
import state.MessagesState
import state.StartedEvent

/**
 * A message thread: its messages, the draft being written, the quick-reply section and the
 * viewer's block of the other user. A message is sent by adding it to the thread; one whose
 * sending failed can be retried.
 */
class MessagesViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableViewState = MutableStateFlow(MessagesViewState())
    private val mutableMessageError = MutableStateFlow<String?>(null)
    private val mutableReplyClicks = MutableStateFlow(false)
    private val mutableNavigation = MutableSharedFlow<MessagesNavigation>(extraBufferCapacity = 1)

    val editingSection: MutableState<MessagesState> = mutableStateOf(MessagesState())

    val viewState: StateFlow<MessagesViewState> = mutableViewState.asStateFlow()

    /** The thread's view state, as the composer's send button reads it. */
    val uiState: StateFlow<MessagesViewState>
        get() = viewState

    val otherUserState: StateFlow<OtherUserState> = MutableStateFlow(OtherUserState()).asStateFlow()

    val messageError: StateFlow<String?> = mutableMessageError.asStateFlow()

    /** True while the quick-reply area is open. */
    val replyClicks: StateFlow<Boolean> = mutableReplyClicks.asStateFlow()

    val candidacy: StateFlow<Candidacy?> = MutableStateFlow<Candidacy?>(null).asStateFlow()

    val navigationEvents: SharedFlow<MessagesNavigation> = mutableNavigation.asSharedFlow()

    /** When the thread was last shown (milliseconds since the epoch): it counts as read up to then. */
    var lastReadAt = 0L
        private set

    private var draft = ""
    private var pending: String? = null
    private var nextId = 1L

    fun dispatch(event: Any) {
        when (event) {
            StartedEvent -> lastReadAt = System.currentTimeMillis()
            is QuickReplyEvent.ReplyChosen -> {
                mutableReplyClicks.value = false
                onSendClick(event.text)
            }
            QuickReplyEvent.Closed -> mutableReplyClicks.value = false
            SendMessageAction -> onSendClick(draft)
        }
    }

    /** Handles the toolbar's block and unblock items; false for any other item. */
    fun onMenuItemClick(itemId: Int): Boolean = when (itemId) {
        R.id.toolbar_menu_toggle_block -> {
            mutableViewState.update { it.copy(canBlock = false, canUnblock = true, isWritingAvailable = false) }
            true
        }
        R.id.toolbar_menu_toggle_unblock -> {
            mutableViewState.update { it.copy(canBlock = true, canUnblock = false, isWritingAvailable = true) }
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
        mutableViewState.update { state ->
            state.copy(messages = state.messages.map { if (it.isFailed) it.copy(isFailed = !state.isWritingAvailable) else it })
        }
    }

    /** Sends the pending message, if any: it joins the thread, or is kept as failed while writing is blocked. */
    suspend fun sendMessage() {
        val text = pending ?: draft.takeIf { it.isNotBlank() } ?: return
        pending = null
        draft = ""
        mutableViewState.update { state ->
            val message = Message(nextId++, text, isMine = true, isFailed = !state.isWritingAvailable)
            state.copy(messages = state.messages + message)
        }
    }

    /** Asks the screen to open [destination], e.g. a tapped link of a message. */
    fun open(destination: MessagesNavigation) {
        mutableNavigation.tryEmit(destination)
    }

    private companion object {
        const val MAX_LENGTH = 5000
    }
}
