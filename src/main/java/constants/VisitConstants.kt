package constants

/** The app's environment constants (web URLs), injected into the project screen. */
typealias VisitConstants = app.retry.IntPool
