package app.messages.util

import app.messages.MessageThread

/** What analytics reports about a message thread. */
object MessageThreads {
    @JvmStatic
    fun typeName(thread: MessageThread): String = thread.type.name.lowercase()

    @JvmStatic
    fun roomId(thread: MessageThread): Long = thread.roomId
}
