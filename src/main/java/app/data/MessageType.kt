package app.data

/** The kind of a message row (Message.contentType). */
enum class MessageType {
    STATUS,
    TEXT,
    VISIT_SUGGESTION,
}
