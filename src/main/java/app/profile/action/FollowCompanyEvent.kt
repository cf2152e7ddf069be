package app.profile.action

import app.analytics.AnalyticsEvent

/** The user followed a company. */
data class FollowCompanyEvent(val companyId: Long) : AnalyticsEvent {
    override val eventName: String
        get() = "follow_company"
}
