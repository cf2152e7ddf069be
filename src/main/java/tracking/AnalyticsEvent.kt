package tracking

import app.analytics.AnalyticsEvent as TrackedEvent
import app.profile.action.MeetupEntryPoint

/**
 * The user chose to bookmark a project from the application limit dialog, with whether the
 * project is a meetup.
 */
data class AnalyticsEvent(val projectId: Long, val entryPoint: MeetupEntryPoint) : TrackedEvent {
    override val eventName: String
        get() = "application_limit_bookmark"
}
