package occupationflow

/** The occupation type page's view model under the name its fragment uses. */
typealias OccupationViewModel = app.occupation.FlowOccupationTypeViewModel
