package user

/** The user a message is sent to. */
data class MessageRecipient(val userId: Long)
