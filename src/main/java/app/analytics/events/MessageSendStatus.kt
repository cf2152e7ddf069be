package app.analytics.events

/** Whether a stored message has reached the server (Message.state). */
enum class MessageSendStatus {
    SENDING,
    SENT,
    FAILED,
}
