package app.sync

import app.analytics.events.ItemKey
import app.api.VisitSuggestionMessage

/** A visit suggestion, to store under the message carrying it. */
data class VisitSuggestionSync(val suggestion: VisitSuggestionMessage.VisitSuggestion, val messageId: ItemKey)
