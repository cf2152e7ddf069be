package app.profile.action

/** Profile completion moved to another step. */
data class AnalyticsEvent(val score: Int, val profileId: String, val stepName: String, val lastItemText: String?)
