package app.data

/** The id of a message, kept as text. */
typealias MessageId = app.analytics.events.ItemKey
