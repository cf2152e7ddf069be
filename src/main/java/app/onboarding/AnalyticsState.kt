package app.onboarding

/** The same object as tracking.FrologConfig (the user the log service reports on). */
typealias AnalyticsState = tracking.FrologConfig
