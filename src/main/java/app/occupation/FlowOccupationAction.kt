package app.occupation

/** An action of the profile flow's occupation type page. */
abstract class FlowOccupationAction
