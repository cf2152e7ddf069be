package app.profile.action

import app.analytics.AnalyticsEvent

/** The user sent a first message of this length (no conversation yet). */
data class MessageLengthEvent(val length: Int) : AnalyticsEvent {
    override val eventName: String
        get() = "message_length"
}
