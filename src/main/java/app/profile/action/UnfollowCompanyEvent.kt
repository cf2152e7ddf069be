package app.profile.action

import app.analytics.AnalyticsEvent

/** The user stopped following a company. */
data class UnfollowCompanyEvent(val companyId: Long) : AnalyticsEvent {
    override val eventName: String
        get() = "unfollow_company"
}
