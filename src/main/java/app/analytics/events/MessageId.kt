package app.analytics.events

/** The id of a message (Message.messageId, TEXT): the key the message queries bind. */
typealias MessageId = ItemKey
