package model

/** A message that carries no time of its own (a status change of the candidacy). */
typealias ItemIdentifier = app.api.StatusMessage
