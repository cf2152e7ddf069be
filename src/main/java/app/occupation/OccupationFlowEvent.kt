package app.occupation

/** One-off events of the occupation type page: [OccupationFlowEventNone] leaves the page, Some shows a message. */
sealed class OccupationFlowEvent
