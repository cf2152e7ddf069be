package app.analytics.events

/** The kind a message query filters on: its send state. */
typealias MessageKind = MessageSendStatus
