package model

/** A visit suggestion message. */
typealias ItemWithTimestamp = app.api.VisitSuggestionMessage
