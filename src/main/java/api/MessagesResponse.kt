package api

/** A page of a candidacy's messages. */
typealias MessagesResponse = model.MessageContent
