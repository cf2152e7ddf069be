package occupation

/** The loading state the occupation type page's binder shows: the page's own state. */
typealias ProgressState = app.occupation.OccupationTypePageState
