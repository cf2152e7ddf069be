package app.data

import app.analytics.events.VisitSuggestionId
import app.analytics.events.VisitSuggestionState
import app.analytics.events.VisitTimeslotId

/** A row of the VisitSuggestion table; messageId is the message that carries it. */
data class VisitSuggestion(
    val visitSuggestionId: VisitSuggestionId,
    val messageId: MessageId,
    val state: VisitSuggestionState?,
    val fixedTimeslot: VisitTimeslotId?,
)
