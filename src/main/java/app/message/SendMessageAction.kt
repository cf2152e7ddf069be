package app.message

/** Sends the message being written. */
object SendMessageAction
