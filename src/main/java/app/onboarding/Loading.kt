package app.onboarding

/** The same type as loadable.Loading. */
typealias Loading = loadable.Loading
