package app.data

import app.analytics.events.VisitSuggestionId
import app.analytics.events.VisitTimeslotId

/** A row of the VisitTimeslot table: one time a visit suggestion offers. */
data class VisitTimeslot(
    val visitTimeslotId: VisitTimeslotId,
    val visitSuggestionId: VisitSuggestionId,
    val messageId: MessageId,
    val isAcceptedByUser: Boolean,
    val startedAt: Rg.u_2,
    val endedAt: Rg.u_2,
)
