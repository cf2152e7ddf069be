package app.onboarding

/** A sync's result, of any type: the filter that takes it (UnaryLambda kind 22) drops every one. */
typealias SyncResult = Any
