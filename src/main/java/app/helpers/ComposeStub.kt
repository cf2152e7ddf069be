package app.helpers

import messages.MessagesViewState

/**
 * The labels of the message-sent analytics event read from the thread's state: the moderation
 * error code and the reason, neither of which a thread the user can write in has.
 */
object ComposeStub {
    @JvmStatic
    fun eventLabel(state: MessagesViewState): String? = if (state.isWritingAvailable) null else "writing_unavailable"

    @JvmStatic
    fun eventValue(state: MessagesViewState): String? = if (state.canUnblock) "blocked" else null
}
