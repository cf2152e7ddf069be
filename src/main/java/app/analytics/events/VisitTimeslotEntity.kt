package app.analytics.events

/** A row of VisitTimeslot: one proposed time of a visit suggestion and whether the user took it. */
data class VisitTimeslotEntity(
    val id: VisitTimeslotId,
    val suggestionId: VisitSuggestionId,
    val key: ItemKey,
    val selected: Boolean,
    val startAt: Rg.u_2,
    val endAt: Rg.u_2,
)
