package app.profile.action

import app.analytics.AnalyticsEvent

/** The user sent a message in a conversation; the labels say how moderation judged it. */
data class MessageSentEvent(val reason: String?, val conversationId: Long, val moderationErrorCode: String?) : AnalyticsEvent {
    override val eventName: String
        get() = "message_sent"
}
