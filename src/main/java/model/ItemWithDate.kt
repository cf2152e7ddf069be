package model

/** A text message. */
typealias ItemWithDate = app.api.TextMessage
