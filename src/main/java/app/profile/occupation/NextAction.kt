package app.profile.occupation

/** The next button submits the choice. */
typealias NextAction = FetchOccupation
