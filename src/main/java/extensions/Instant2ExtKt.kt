package extensions

import app.analytics.events.ItemKey
import model.MessageState

/** A fetched message's key and time, under R8's names. */
object Instant2ExtKt {
    @JvmStatic
    fun postSpaceIdOf(message: MessageState): ItemKey = message.messageKey

    @JvmStatic
    fun AppCompatImageView(message: MessageState): Rg.u_2? = message.sentAt
}
