package app.api

import app.analytics.events.ItemKey
import app.executors.DateParser
import kotlinx.serialization.Serializable
import model.MessageState

/** A message of an application's thread: a status change, a text, or a visit suggestion. */
@Serializable
sealed class MessageContent : MessageState {
    abstract val id: Long

    abstract val createdAt: String

    override val messageKey: ItemKey
        get() = ItemKey(id.toString())

    override val sentAt: Rg.u_2?
        get() = DateParser.parse(createdAt)

    /** The text a thread list shows for the message. */
    abstract fun summary(): String?
}
