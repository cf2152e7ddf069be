package app.profile.action

import app.analytics.AnalyticsEvent

/** The user applied to a meetup, with the position of the privacy choice they picked. */
data class MeetupApplyEvent(val projectId: Long, val entryPoint: MeetupEntryPoint, val choiceIndex: Int) : AnalyticsEvent {
    override val eventName: String
        get() = "meetup_apply"
}
