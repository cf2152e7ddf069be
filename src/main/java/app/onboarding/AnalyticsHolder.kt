package app.onboarding

/** The same object as tracking.Analytics (it holds the Firebase Analytics instance). */
typealias AnalyticsHolder = tracking.Analytics
