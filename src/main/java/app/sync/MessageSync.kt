package app.sync

import app.analytics.events.ItemKey
import app.analytics.events.MessageSendStatus
import app.analytics.events.ProjectId
import app.api.MessageContent
import model.MessageState

/** A message fetched from the server, to store under its project. */
class MessageSync(
    @JvmField val messageId: ItemKey,
    @JvmField val projectId: ProjectId,
    message: MessageState,
    @JvmField val createdAt: Rg.u_2,
) {
    /** The message's content; the server sends status, text and visit suggestion messages. */
    @JvmField
    val content: MessageContent = message as MessageContent

    /** A message from the server has been sent. */
    @JvmField
    val sendStatus: MessageSendStatus = MessageSendStatus.SENT
}
