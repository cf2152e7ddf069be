package app.sync

import app.analytics.events.ItemKey
import app.analytics.events.VisitSuggestionId
import app.api.VisitSuggestionMessage

/** A time a visit suggestion offers, to store under its suggestion and message. */
data class VisitTimeslotSync(
    val timeslot: VisitSuggestionMessage.Timeslot,
    val messageId: ItemKey,
    val suggestionId: VisitSuggestionId,
)
